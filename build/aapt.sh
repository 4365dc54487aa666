#!/usr/bin/env bash
# Unpacks the AARs that Maven copied (their classes onto the class path, their res for aapt)
# and runs Debian's aapt to make R for the app and for each library package.
# Arguments: AAR folder, R source folder, classes folder, build folder.
set -e
aars=$1 r_dir=$2 classes=$3 target=$4
base=$(cd "$(dirname "$0")/.." && pwd)
mkdir -p "$r_dir" "$classes"
res_args=() packages=()
for aar in "$aars"/*.aar; do
  out="$target/aar/$(basename "$aar" .aar)"
  rm -rf "$out"; mkdir -p "$out"
  unzip -q -o "$aar" -d "$out"
  [ -f "$out/classes.jar" ] && unzip -q -o "$out/classes.jar" -d "$classes"
  [ -d "$out/res" ] && res_args+=(-S "$out/res")
  if [ -s "$out/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$out/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$r_dir" ${extra:+--extra-packages "$extra"} \
  -F "$target/resources.ap_"
