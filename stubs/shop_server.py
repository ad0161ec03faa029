#!/usr/bin/env python3
"""Stand-in for the shop server (its client API, welcome pages and images), which can't be had here.

Serves the shops in a JSON data file (default: shop_data.json beside this file) on 127.0.0.1.
The app reaches it through the JVM's proxy settings (http.proxyHost/http.proxyPort), so requests
come with absolute URIs; they are routed by path, whatever the host. Its https calls come through
https.proxyHost/https.proxyPort, set to the same server, as a CONNECT: the server then speaks TLS
inside the tunnel with the certificate (and its key) that --cert and --key give, which must be made
for os.shopbuilder.example and trusted by the app, and answers the requests inside as the others.

    python3 stubs/shop_server.py [--port N] [--data FILE] [--cert FILE --key FILE]

--port 0 takes a free port. The first line on standard output is "Listening on 127.0.0.1:PORT".
"""
import argparse
import json
import math
import os
import ssl
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

HERE = os.path.dirname(os.path.abspath(__file__))
IMAGES = os.path.join(HERE, "gambar")
PAGE_SIZE = 4

# The product keys that HomeFragment reads, each as a string
PRODUCT_KEYS = (["idbarang", "nama", "harga", "jumlah", "berat", "deskripsi", "gambar", "gambar2", "gambar3",
                 "gambar4", "gambar5", "harga_lama", "link_bukalapak", "link_tokopedia", "link_shopee", "url", "diskon"]
                + ["harga_grosir%d" % i for i in range(1, 6)]
                + ["harga_grosir%d_minimal" % i for i in range(1, 6)]
                + ["variasi%d_%s" % (i, part) for i in range(1, 11) for part in ("nama", "jumlah")])
STORE_TEXT = ["namatoko", "tentang", "sms", "bbm", "wa", "line", "pembayaran", "banner_description",
              "pembayaran_kode", "dropship", "lokasi_lat", "lokasi_lon", "website", "banner_updated",
              "kategori_pilihan", "kategori_pilihan_idkategori", "kategori_terlaris", "kategori_terlaris_idkategori",
              "kategori_terbaru"]
STORE_NUMBERS = ["pengiriman", "delivery", "saldo", "jenis", "menu_pengiriman", "menu_pembayaran", "menu_kategori",
                 "menu_kategori_list", "menu_konfirmasi", "evoucher", "welcome_message"]
MEMBER_TEXT = ["nama", "saldo", "profile_picture", "pengiriman_nama", "pengiriman_alamat", "pengiriman_telepon",
               "pengiriman_kodepos", "pengiriman_province", "pengiriman_city", "pengiriman_subdistrict"]


def text(value):
    return "" if value is None else str(value)


def failure(message):
    return {"success": 0, "message": message}


def product(item):
    return {key: text(item.get(key)) for key in PRODUCT_KEYS}


def product_list(items):
    return {"success": 1, "message": "", "barang": [product(item) for item in items], "jumlah_barang": len(items)}


class Shops:
    def __init__(self, data):
        self.shops = {shop["username"]: shop for shop in data["shops"]}

    def get_store(self, shop, params):
        answer = {"success": 1, "message": ""}
        answer.update({key: text(shop.get(key)) for key in STORE_TEXT})
        answer.update({key: int(shop.get(key, 0)) for key in STORE_NUMBERS})
        banners = shop.get("banner", [])
        for number in range(1, 6):
            answer["banner" if number == 1 else "banner%d" % number] = 1 if number in banners else 0
        return answer

    def get_categories(self, shop, params):
        categories = [{key: text(c.get(key)) for key in ("idkategori", "nama", "gambar")} for c in shop.get("kategori", [])]
        return {"success": 1, "message": "", "kategori": categories,
                "menu_kategori": int(shop.get("menu_kategori", 0)), "menu_kategori_list": int(shop.get("menu_kategori_list", 0))}

    def in_category(self, shop, idkategori):
        return [item for item in shop.get("barang", []) if text(item.get("idkategori")) == text(idkategori)]

    def get_featured_products(self, shop, params):
        return product_list(self.in_category(shop, shop.get("kategori_pilihan_idkategori")))

    def get_best_seller_products(self, shop, params):
        items = self.in_category(shop, shop.get("kategori_terlaris_idkategori"))
        return product_list(sorted(items, key=lambda item: int(item.get("terjual", 0)), reverse=True))

    def get_all_products(self, shop, params):
        items = shop.get("barang", [])
        if not items:
            return failure("Belum ada produk di toko ini.")
        pages = math.ceil(len(items) / PAGE_SIZE)
        try:
            page = int(params.get("p", "1"))
        except ValueError:
            return failure("Halaman tidak dikenal.")
        if page < 1 or page > pages:
            return failure("Tidak ada produk lagi.")
        answer = product_list(items[(page - 1) * PAGE_SIZE:page * PAGE_SIZE])
        answer["pages"] = pages
        return answer

    def check_premium(self, shop, params):
        # The premium plan is a purchase check: the stand-in never says a shop has paid
        return {"success": 1, "message": "", "active": 0}

    def find_member(self, shop, params, secret):
        for member in shop.get("member", []):
            if member.get("email") == params.get("email") and text(member.get(secret)) == params.get(secret):
                return member
        return None

    def member_check(self, shop, params):
        member = self.find_member(shop, params, "token")
        if member is None:
            return failure("Sesi login berakhir, silakan login kembali.")
        return {"success": 1, "message": "", "profile_picture": text(member.get("profile_picture")),
                "saldo": text(member.get("saldo"))}

    def member_get_data(self, shop, params):
        member = self.find_member(shop, params, "kode")
        if member is None:
            return failure("Data member tidak ditemukan.")
        answer = {"success": 1, "message": ""}
        answer.update({key: text(member.get(key)) for key in MEMBER_TEXT})
        return answer

    def welcome(self, shop):
        username = shop["username"]
        links = []
        if shop.get("barang"):
            item = shop["barang"][0]
            links.append('<a href="http://%s.storefront.example/p-%s">%s</a>' % (username, item["idbarang"], item["nama"]))
        if shop.get("kategori"):
            category = shop["kategori"][0]
            links.append('<a href="http://%s.storefront.example/k-%s">%s</a>' % (username, category["idkategori"], category["nama"]))
        return "<html><body><p>%s</p><p>%s</p></body></html>" % (text(shop.get("welcome")), " | ".join(links))


API = ["get_store", "get_categories", "get_featured_products", "get_best_seller_products", "get_all_products",
       "check_premium", "member_check", "member_get_data"]


class Handler(BaseHTTPRequestHandler):
    data = None
    tls = None

    def send(self, status, body, content_type):
        self.send_response(status)
        self.send_header("Content-Type", content_type)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def params(self, url):
        params = parse_qs(url.query)
        if self.command == "POST":
            length = int(self.headers.get("Content-Length", 0))
            params.update(parse_qs(self.rfile.read(length).decode("utf-8")))
        return {key: values[0] for key, values in params.items()}

    def handle_request(self):
        url = urlsplit(self.path)
        params = self.params(url)
        parts = [part for part in url.path.split("/") if part]
        if len(parts) == 3 and parts[:2] == ["api", "client_api_v2"] and parts[2] in API:
            shop = self.data.shops.get(params.get("username"))
            answer = failure("Toko tidak ditemukan.") if shop is None else getattr(self.data, parts[2])(shop, params)
            return self.send(200, json.dumps(answer).encode("utf-8"), "application/json")
        if parts[:2] == ["data", "welcome"]:
            shop = self.data.shops.get(params.get("idtoko"))
            if shop is not None:
                return self.send(200, self.data.welcome(shop).encode("utf-8"), "text/html; charset=utf-8")
        if parts and parts[0] == "gambar":
            if parts[1:] == ["kategori"]:
                path = os.path.join(IMAGES, "kategori", os.path.basename(params.get("kategori", "")))
            else:
                path = os.path.join(IMAGES, *[os.path.basename(part) for part in parts[1:]])
            if os.path.isfile(path):
                with open(path, "rb") as image:
                    content_type = "image/jpeg" if path.endswith(".jpg") else "image/png"
                    return self.send(200, image.read(), content_type)
        self.send(404, b"Not found", "text/plain")

    do_GET = handle_request
    do_POST = handle_request

    # An https call through the proxy: TLS inside the tunnel, then its request is read and answered as any other
    def do_CONNECT(self):
        if self.tls is None:
            return self.send_error(501, "No certificate given (--cert, --key)")
        self.send_response(200, "Connection established")
        self.end_headers()
        self.connection = self.tls.wrap_socket(self.connection, server_side=True)
        self.rfile = self.connection.makefile("rb")
        self.wfile = self.connection.makefile("wb")
        self.close_connection = False


def main():
    parser = argparse.ArgumentParser(description="Stand-in shop server")
    parser.add_argument("--port", type=int, default=8080)
    parser.add_argument("--data", default=os.path.join(HERE, "shop_data.json"))
    parser.add_argument("--cert", help="PEM certificate for os.shopbuilder.example, for the https calls")
    parser.add_argument("--key", help="PEM private key of that certificate")
    args = parser.parse_args()
    with open(args.data, encoding="utf-8") as data:
        Handler.data = Shops(json.load(data))
    if args.cert:
        Handler.tls = ssl.SSLContext(ssl.PROTOCOL_TLS_SERVER)
        Handler.tls.load_cert_chain(args.cert, args.key)
    server = ThreadingHTTPServer(("127.0.0.1", args.port), Handler)
    print("Listening on 127.0.0.1:%d" % server.server_address[1], flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass


if __name__ == "__main__":
    sys.exit(main())
