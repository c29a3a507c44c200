#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs copied to <build>/aars, puts their
# classes into <build>/classes, links src/main/res with their resources through Debian's aapt into
# R classes (<build>/generated-sources/r) and a resource apk, and writes Robolectric's test_config.
set -euo pipefail
build=$(readlink -f "$1")
root=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
unpacked=$build/aar
mkdir -p "$unpacked" "$build/classes" "$build/generated-sources/r" "$build/test-classes/com/android/tools"

packages=()
res_dirs=()
for aar in "$build"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$unpacked/$name
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$build/classes"
    done
    if [ -d "$dir/res" ]; then
      # Debian's aapt is older than the aapt2 that made these AARs: three rewrites make it accept them.
      find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
      find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
    touch "$dir/.done"
  fi
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res_dirs+=(-S "$dir/res")
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && packages+=("$pkg")
done

# The core library's resources live in src/main/res too; it gets its own R under its package.
extra=$(printf '%s\n' "${packages[@]}" cn.alderex.libcoremodel | sort -u | grep -vx 'cn.alderex.profrench' | paste -sd: -)
assets=$( [ -d "$root/src/main/assets" ] && echo "$root/src/main/assets" || true)
# New R classes make Maven recompile every source, so aapt runs only when a resource has changed.
if [ ! -f "$build/resources.ap_" ] || [ -n "$(find "$root/src/main/res" "$root/src/main/AndroidManifest.xml" \
    "$unpacked" $assets -newer "$build/resources.ap_" -print -quit)" ]; then
  aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${res_dirs[@]}" \
    ${assets:+-A "$assets"} \
    -I "$framework" -J "$build/generated-sources/r" --extra-packages "$extra" \
    -F "$build/resources.ap_"
fi

cat > "$build/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$build/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=cn.alderex.profrench
PROPS
