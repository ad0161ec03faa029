#!/usr/bin/env bash
# Starts the app under Robolectric against the stand-in shop server (stubs/shop_server.py):
# prints what the home screen shows and saves a picture of it to target/home.png.
#   ./start.sh [--data FILE]      (--data goes on to the server)
set -euo pipefail
here=$(cd "$(dirname "$0")" && pwd)

mvn -q -B -f "$here/pom.xml" test-compile

# The member calls go over https: a key and certificate for os.shopbuilder.example made for this run,
# and a trust store for the app that holds the JDK's own CAs and that certificate
tls=$(mktemp -d)
trap 'kill ${SERVER_PID:-} 2>/dev/null || true; rm -rf "$tls"' EXIT
openssl req -x509 -newkey rsa:2048 -nodes -days 1 -subj /CN=os.shopbuilder.example \
    -addext subjectAltName=DNS:os.shopbuilder.example -keyout "$tls/key.pem" -out "$tls/cert.pem" 2>/dev/null
java_home=$(dirname "$(dirname "$(readlink -f "$(command -v java)")")")
keytool -importkeystore -srckeystore "$java_home/lib/security/cacerts" -srcstorepass changeit \
    -destkeystore "$tls/trust.p12" -deststoretype PKCS12 -deststorepass changeit -noprompt >/dev/null 2>&1
keytool -importcert -alias shop-server -file "$tls/cert.pem" -keystore "$tls/trust.p12" -storepass changeit -noprompt >/dev/null 2>&1

log="$here/target/shop_server.log"
coproc SERVER { exec python3 -u "$here/stubs/shop_server.py" --port 0 --cert "$tls/cert.pem" --key "$tls/key.pem" "$@" 2>"$log"; }
if ! read -r line <&"${SERVER[0]}"; then
    echo "The shop server did not start:" >&2
    cat "$log" >&2
    exit 1
fi
port=${line##*:}
echo "Shop server on 127.0.0.1:$port"

mvn -q -B -f "$here/pom.xml" exec:exec -Dexec.executable=java -Dexec.classpathScope=test \
    -Dexec.args="-Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=$port -Dhttps.proxyHost=127.0.0.1 -Dhttps.proxyPort=$port \
-Djavax.net.ssl.trustStore=$tls/trust.p12 -Djavax.net.ssl.trustStorePassword=changeit -Drobolectric.usePreinstrumentedJars=false -cp %classpath com.obbedor.onlineshop.AppLauncher"
