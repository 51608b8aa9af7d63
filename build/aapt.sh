#!/bin/bash
# Links src/main/res (with the AARs' resources) against Debian's framework-res with aapt v1:
# generates R for com.rennotec and the libraries' packages, and the resource package Robolectric reads.
# Usage: aapt.sh <basedir> <build dir> <framework-res.apk>
set -euo pipefail
base=$1; out=$2; fw=$3
aars=$out/aars; patched=$out/aar-res; gen=$out/generated-sources/r
mkdir -p "$aars" "$patched" "$gen" "$out/classes"
# Each AAR unpacked into target/aars/<file>/; its classes.jar and libs/*.jar into target/classes,
# where the compilers and the tests find them.
for f in "$out"/aar-files/*.aar; do
  d=$aars/$(basename "$f" .aar)
  [ -e "$d/.done" ] && continue
  rm -rf "$d"; mkdir -p "$d"; (cd "$d" && unzip -qo "$f")
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && (cd "$out/classes" && unzip -qo "$j" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA'); done
  touch "$d/.done"
done
# The AARs' resources, rewritten so that aapt v1 (API 29) links them.
python3 "$base/build/patch-aar-res.py" "$fw" "$aars" "$patched"
args=(); pkgs=()
for d in "$patched"/*/; do
  n=$(basename "$d")
  [ -d "$d/res" ] && args+=(-S "$d/res")
  p=$(cat "$d/package" 2>/dev/null || true)
  [ -n "$p" ] && [ -d "$d/res" ] && pkgs+=("$p")
done
extra=$(IFS=:; echo "${pkgs[*]}")
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
# The AARs' own assets (e.g. the phone-number library's metadata) go into the package too.
for d in "$aars"/*/assets; do
  if [ -n "$(ls -A "$d" 2>/dev/null)" ]; then assets+=(-A "$d"); fi
done
rm -rf "$gen"; mkdir -p "$gen"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${args[@]}" "${assets[@]}" \
  -I "$fw" -J "$gen" -F "$out/resources.ap_" --extra-packages "$extra:com.marcohc.robotocalendar"
python3 "$base/build/patch-r.py" "$gen"
