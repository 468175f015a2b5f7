#!/usr/bin/env bash
# Called by Maven (generate-sources) with the build folder. It unpacks the AARs that
# maven-dependency-plugin copied into <build>/aar: their classes into <build>/classes (test-only
# ones into <build>/test-classes) and their resources beside them; then Debian's aapt makes R for
# the app and every library, and the resource APK that Robolectric loads.
set -euo pipefail
out=$1
root=$(cd "$(dirname "$0")/.." && pwd)
mkdir -p "$out/classes" "$out/test-classes" "$out/generated-sources/r" "$out/aar/unpacked"

res_args=()
packages=()
for aar in "$out"/aar/main/*.aar "$out"/aar/test/*.aar; do
  name=$(basename "$aar" .aar)
  dest=$out/classes
  if [[ $aar == */test/* ]]; then
    [[ -f $out/aar/main/$name.aar ]] && continue
    dest=$out/test-classes
  fi
  dir=$out/aar/unpacked/$name
  if [[ ! -d $dir ]]; then
    unzip -qo "$aar" -d "$dir"
    # aapt v1 does not take the <id name="x"/> shorthand.
    if [[ -d $dir/res ]]; then
      { grep -rl '<id name=' "$dir/res" || true; } | xargs -r sed -i 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g'
    fi
  fi
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [[ -f $jar ]] && unzip -qo "$jar" -d "$dest"
  done
  [[ $dest == "$out/classes" ]] || continue
  [[ -d $dir/res ]] && res_args+=(-S "$dir/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$extra" \
  -J "$out/generated-sources/r" -F "$out/resources.ap_"
