cp="$PWD/target/classes:$PWD/target/dependency/*"
cd "$(mktemp -d)"
echo hello >a
openssl req -x509 -newkey rsa -nodes -subj /CN=t -keyout k -out c
openssl cms -sign -nodetach -binary -outform DER -in a -signer c -inkey k -out s
sed s/hello/jello/ s >t
p=0 f=0
s() { java -cp "$cp" Sbusta "$@"; echo $?; }
ok() { eval "$1" && p=$((p+1)) || { f=$((f+1)); echo "$1"; }; }
ok '[ $(s s o) = 0 ] && cmp a o'
ok '[ $(s t o) = 11 ] && [ ! -e o ]'
ok '[ $(s n o) = 10 ] && [ $(s x) = 2 ]'
echo "$p passed, $f failed"
[ $f = 0 ]
