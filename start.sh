#!/usr/bin/env bash
# Starts the app under Robolectric against the stand-in shop server (stubs/shop_server.py):
# prints what the home screen shows and saves a picture of it to target/home.png.
#   ./start.sh [--data FILE]      (--data goes on to the server)
set -euo pipefail
here=$(cd "$(dirname "$0")" && pwd)

mvn -q -B -f "$here/pom.xml" test-compile

log="$here/target/shop_server.log"
coproc SERVER { exec python3 -u "$here/stubs/shop_server.py" --port 0 "$@" 2>"$log"; }
trap 'kill "$SERVER_PID" 2>/dev/null || true' EXIT
if ! read -r line <&"${SERVER[0]}"; then
    echo "The shop server did not start:" >&2
    cat "$log" >&2
    exit 1
fi
port=${line##*:}
echo "Shop server on 127.0.0.1:$port"

mvn -q -B -f "$here/pom.xml" exec:exec -Dexec.executable=java -Dexec.classpathScope=test \
    -Dexec.args="-Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=$port -Drobolectric.usePreinstrumentedJars=false -cp %classpath com.obbedor.onlineshop.AppLauncher"
