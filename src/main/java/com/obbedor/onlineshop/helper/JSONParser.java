/*
 * Sends one blocking HTTP request with form-encoded parameters and parses the whole response body
 * as a JSON object. Any IOException or JSONException is logged and turned into a null result, so
 * callers must check for null, and because the call blocks it must run off the main thread.
 */
package com.obbedor.onlineshop.helper;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/*
 * Nama : JSONParser.java
 * Tipe : Java Class
 * Fungsi : Mengirim request HTTP ke server dan membaca jawabannya sebagai JSON
 */
public class JSONParser {

    //null jika request atau parsing gagal
    public JSONObject makeHttpRequest(String url, String method, HashMap<String, String> params) {
        try {
            StringBuilder query = new StringBuilder();
            // HashMap order is unspecified, so the order of parameters in the query can change;
            // {"a": "x y"} encodes as "a=x+y". Every key and value must be non-null, since
            // URLEncoder would throw a NullPointerException, which is not caught.
            for (Map.Entry<String, String> param : params.entrySet()) {
                if (query.length() > 0) {
                    query.append('&');
                }
                query.append(URLEncoder.encode(param.getKey(), "UTF-8"));
                query.append('=');
                query.append(URLEncoder.encode(param.getValue(), "UTF-8"));
            }

            HttpURLConnection connection;
            // Only the exact string "POST" sends a body; every other method, "post" included, goes
            // out as a plain GET with the query in the URL.
            if (method.equals("POST")) {
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                OutputStream output = connection.getOutputStream();
                output.write(query.toString().getBytes("UTF-8"));
                output.close();
            } else {
                // An empty map gives the bare URL with no trailing "?".
                String fullUrl = query.length() > 0 ? url + "?" + query : url;
                connection = (HttpURLConnection) new URL(fullUrl).openConnection();
            }

            // A status of 400 or above makes this throw IOException, so an error body is never
            // parsed and the result is null.
            InputStream input = connection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = input.read(buffer)) != -1) {
                body.write(buffer, 0, read);
            }
            input.close();
            connection.disconnect();

            // A JSON array or a plain-text body fails here and also returns null.
            return new JSONObject(body.toString("UTF-8"));
        } catch (IOException | JSONException e) {
            Log.e("JSON Parser", "Request " + url + " gagal: " + e);
            return null;
        }
    }
}
