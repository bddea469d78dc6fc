#!/usr/bin/env bash
# Before compiling: links the files that app/sources.txt lists into target/src, compiles the resources
# (src/main/res over the libraries') with aapt into target/resources.ap_ and the R classes (the app's,
# and one for each library package with that library's symbols), and tells Robolectric where they are.
set -euo pipefail
app=$(cd "$(dirname "$0")" && pwd)
root="$app/.."
t="$app/target"
aars="$root/aars/target"
java="$root/src/main/java"

rm -rf "$t/src"
mkdir -p "$t/src"
shopt -s globstar nullglob
declare -A keep=()
while read -r line; do
  line=${line%%#*}; line=$(echo "$line" | xargs)
  [ -n "$line" ] || continue
  if [ "${line:0:1}" = "!" ]; then
    for f in "$java"/${line:1}; do unset "keep[${f#$java/}]"; done
  else
    n=0
    for f in "$java"/$line; do [ -f "$f" ] && keep["${f#$java/}"]=1 && n=$((n + 1)); done
    [ "$n" -gt 0 ] || { echo "sources.txt: nothing matches $line" >&2; exit 1; }
  fi
done < "$app/sources.txt"
if [ -n "${ALL_SOURCES:-}" ]; then  # a look at the whole tree's errors: every file, listed or not
  while IFS= read -r f; do keep["${f#$java/}"]=1; done < <(find "$java" -name '*.kt' -o -name '*.java')
fi
if [ -n "${EXTRA_SOURCES:-}" ]; then  # a look at some files' errors: the paths that this file lists, beside the build's
  while read -r f; do [ -f "$java/$f" ] && keep["$f"]=1; done < "$EXTRA_SOURCES"
fi
for f in "${!keep[@]}"; do
  case "$f" in *.kt|*.java) mkdir -p "$t/src/$(dirname "$f")" && ln -s "$java/$f" "$t/src/$f" ;; esac
done
echo "prepare.sh: ${#keep[@]} files of src/main/java in the build"

stamp="$t/resources.stamp"
newest=$(find "$root/src/main/res" "$root/src/main/AndroidManifest.xml" "$aars/unpacked.stamp" "$0" "$app/rclasses.py" -newer "$stamp" 2>/dev/null | head -1 || true)
if [ -f "$stamp" ] && [ -z "$newest" ]; then exit 0; fi
rm -rf "$t/generated-sources/r"
mkdir -p "$t/generated-sources/r" "$t/test-classes/com/android/tools"
libres=()
for d in "$aars"/res/*/; do libres+=(-S "${d%/}"); done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${libres[@]}" \
  -I "$aars/framework.apk" -J "$t/generated-sources/r" -F "$t/resources.ap_"
python3 "$app/rclasses.py" "$t/generated-sources/r" "$aars/res"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=es.valrelor.juegosonce.mobile
PROPS
touch "$stamp"
