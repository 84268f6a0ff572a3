#!/usr/bin/env bash
# The backend stand-in's TLS: one key and certificate for every name (or address) in ./hosts (and *.mall.example) in
# <out>/server.p12 (the server's keystore), and that certificate alone in <out>/truststore.p12 (the trust store
# the start command gives the app's JVM). Made again only when ./hosts is newer. Password: changeit.
set -euo pipefail
cd "$(dirname "$0")"
out=$1
[ "$out/truststore.p12" -nt hosts ] && exit 0
rm -f "$out/server.p12" "$out/truststore.p12" "$out/server.crt"
mkdir -p "$out"
san=$(awk '!/^#/ { for (i = 2; i <= NF; i++) printf ($i ~ /^[0-9.]+$/ ? "ip:%s," : "dns:%s,"), $i }' hosts)dns:*.mall.example
keytool -genkeypair -alias crm-server -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=mall.example" -ext "SAN=$san" \
  -storetype PKCS12 -keystore "$out/server.p12" -storepass changeit -keypass changeit
keytool -exportcert -rfc -alias crm-server -keystore "$out/server.p12" -storepass changeit -file "$out/server.crt"
keytool -importcert -noprompt -alias crm-server -file "$out/server.crt" -storetype PKCS12 -keystore "$out/truststore.p12" -storepass changeit
