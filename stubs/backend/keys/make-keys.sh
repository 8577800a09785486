#!/usr/bin/env bash
# Makes the backend stand-in's fixed keys (run once; the outputs are committed, so runs stay reproducible):
#  - tls.p12: the stand-in's self-signed TLS certificate + key, with a SAN for every host the app calls;
#  - truststore.p12: that certificate alone, the trust store the app's JVM gets (-Djavax.net.ssl.trustStore);
#  - id-root.*: the Digital ID trust root (P-256, keyCertSign); its PEM is also src/main/res/raw/myco_certificate.pem;
#  - id-signer.*: the CWT signer (P-256, digitalSignature), certified by id-root.
set -euo pipefail
cd "$(dirname "$0")"
PW=dorvenia
HOSTS="apiv2.stateportal.example demoapi.test.stateportal.example apiv2.portal.example demoapi.test.portal.example
content.example auth.pingone.com apps.pingone.com api.example messaging-api.example demo-api.example
webformsv2.prod.dorvenia.gov apiv2.dorvenia.gov mycodemoapi.test.dorvenia.gov localhost"
SAN=$(for h in $HOSTS; do printf 'dns:%s,' "$h"; done)ip:127.0.0.1
rm -f tls.p12 truststore.p12
keytool -genkeypair -alias backend -keyalg RSA -keysize 2048 -validity 7300 -dname "CN=DorveNia backend stand-in" \
  -ext "SAN=$SAN" -keystore tls.p12 -storetype PKCS12 -storepass $PW -keypass $PW
keytool -exportcert -alias backend -keystore tls.p12 -storepass $PW -rfc -file tls.crt.pem
keytool -importcert -noprompt -alias backend -file tls.crt.pem -keystore truststore.p12 -storetype PKCS12 -storepass $PW

openssl ecparam -name prime256v1 -genkey -noout | openssl pkcs8 -topk8 -nocrypt -out id-root.key.pem
openssl req -x509 -new -key id-root.key.pem -sha256 -days 7300 -subj "/C=US/O=DorveNia DMV stand-in/CN=DorveNia Digital ID Root" \
  -addext "basicConstraints=critical,CA:TRUE" -addext "keyUsage=critical,keyCertSign,cRLSign" -out id-root.crt.pem
openssl ecparam -name prime256v1 -genkey -noout | openssl pkcs8 -topk8 -nocrypt -out id-signer.key.pem
openssl req -new -key id-signer.key.pem -subj "/C=US/O=DorveNia DMV stand-in/CN=DorveNia Digital ID Signer" -out id-signer.csr
printf 'basicConstraints=critical,CA:FALSE\nkeyUsage=critical,digitalSignature\n' > id-signer.ext
openssl x509 -req -in id-signer.csr -CA id-root.crt.pem -CAkey id-root.key.pem -CAcreateserial -sha256 -days 3650 \
  -extfile id-signer.ext -out id-signer.crt.pem
rm -f id-signer.csr id-signer.ext id-root.crt.srl
cp id-root.crt.pem ../../../src/main/res/raw/myco_certificate.pem
