#!/bin/bash
# Makes the stand-in mDL issuers' keys and certificates (EC P-256) in keys/, and copies the stand-in
# IACA root to src/main/res/raw/ as the reader's trust root. The "foreign" issuer is one the reader
# does not trust. Run from stubs/mdl: bash gen-keys.sh
set -e
cd keys
for who in standin foreign; do
  Who=${who^}
  openssl ecparam -name prime256v1 -genkey -noout | openssl pkcs8 -topk8 -nocrypt -out $who-iaca-key.pem
  openssl req -new -x509 -key $who-iaca-key.pem -subj "/C=US/O=DorveNia Stand-in/CN=DorveNia $Who IACA" -days 3650 \
    -addext "basicConstraints=critical,CA:TRUE,pathlen:0" -addext "keyUsage=critical,keyCertSign,cRLSign" -out $who-iaca.pem
  openssl ecparam -name prime256v1 -genkey -noout | openssl pkcs8 -topk8 -nocrypt -out $who-ds-key.pem
  openssl req -new -key $who-ds-key.pem -subj "/C=US/O=DorveNia Stand-in/CN=DorveNia $Who Document Signer" -out ds.csr
  printf '%s\n' "basicConstraints=critical,CA:FALSE" "keyUsage=critical,digitalSignature" > ext.cnf
  openssl x509 -req -in ds.csr -CA $who-iaca.pem -CAkey $who-iaca-key.pem -CAcreateserial -days 1825 -extfile ext.cnf -out $who-ds.pem
done
rm -f ds.csr ext.cnf *.srl
mkdir -p ../../../src/main/res/raw
cp standin-iaca.pem ../../../src/main/res/raw/standin_iaca.pem
