#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied into $1/aar: each one's classes (with its libs/*.jar
# merged in) into $1/jars/<classifier>.jar, its resources made readable by aapt v1 into $1/res/<classifier>,
# with its package name and R.txt beside them; and the framework resource table that aapt links against.
set -euo pipefail
out=$1
here=$(cd "$(dirname "$0")" && pwd)
closure="$here/../.ci/closure.txt"
stamp="$out/unpacked.stamp"
if [ -f "$stamp" ] && [ "$stamp" -nt "$closure" ] && [ "$stamp" -nt "$0" ] && [ "$stamp" -nt "$here/fixres.py" ]; then exit 0; fi
rm -rf "$out/jars" "$out/res" "$out/tmp"
mkdir -p "$out/jars" "$out/res" "$out/tmp"
while IFS=: read -r g a v ext _; do
  [ "$ext" = aar ] || continue
  c=$(echo "${g}__${a}" | sed 's/[^A-Za-z0-9]\+/_/g')
  t="$out/tmp/$c"
  mkdir -p "$t"
  unzip -q -o "$out/aar/$g.$a-$v.aar" -d "$t"
  if [ -f "$t/classes.jar" ]; then cp "$t/classes.jar" "$out/jars/$c.jar"; else (cd "$t" && mkdir -p empty && jar cf "$out/jars/$c.jar" -C empty .); fi
  if compgen -G "$t/libs/*.jar" >/dev/null; then
    mkdir -p "$t/merged"
    for j in "$t"/libs/*.jar; do (cd "$t/merged" && unzip -q -o "$j" -x 'META-INF/MANIFEST.MF' || [ $? = 1 ]); done
    (cd "$t/merged" && jar uf "$out/jars/$c.jar" .)
  fi
  pkg=$(grep -o 'package="[^"]*"' "$t/AndroidManifest.xml" | head -1 | sed 's/package="\(.*\)"/\1/')
  if [ -d "$t/res" ] && [ -n "$(ls -A "$t/res")" ]; then
    mv "$t/res" "$out/res/$c"
    echo "$pkg" > "$out/res/$c.package"
    [ -f "$t/R.txt" ] && cp "$t/R.txt" "$out/res/$c.R.txt"
  elif [ -f "$t/R.txt" ] && [ -s "$t/R.txt" ]; then
    echo "$pkg" > "$out/res/$c.package"
    cp "$t/R.txt" "$out/res/$c.R.txt"
  fi
done < "$closure"
python3 "$here/fixres.py" "$out/res"
# aapt v1 can't read android-all 15's resource table; 14's links (its manifest and resources.arsc)
mkdir -p "$out/tmp/framework"
(cd "$out/tmp/framework" && unzip -q -o "$out"/aar/org.robolectric.android-all-14-*.jar resources.arsc AndroidManifest.xml && rm -f "$out/framework.apk" && zip -q -0 "$out/framework.apk" resources.arsc AndroidManifest.xml)
rm -rf "$out/tmp"
touch "$stamp"
