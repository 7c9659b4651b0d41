#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs that Maven copied to target/aar,
# puts their classes on the classpath, and runs Debian's aapt over the app's resources and theirs
# to make the R classes and target/resources.ap_ (read by Robolectric).
set -euo pipefail
cd "$(dirname "$0")/../.."
t=${1:-target}
framework=${2:-/usr/share/android-framework-res/framework-res.apk}
rm -rf "$t/aar-res" "$t/generated-sources/r"
mkdir -p "$t/aar-res" "$t/generated-sources/r" "$t/classes" "$t/test-classes"

unpack() { # aar, classes dir
  local aar=$1 out=$2 name dir
  name=$(basename "$aar" .aar)
  dir=$t/aar-res/$name
  mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  # SmartRefreshLayout 2.x and JiaoZi 6.x are built against the old support library: map them to AndroidX.
  case $name in refresh-layout-kernel-*|jiaozivideoplayer-*)
    java src/build/Jetify.java "$dir/classes.jar" "$dir/classes-androidx.jar" && mv "$dir/classes-androidx.jar" "$dir/classes.jar";;
  esac
  if [ -f "$dir/classes.jar" ]; then unzip -q -o "$dir/classes.jar" -d "$out"; fi
  for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d "$out"; done
  return 0
}

for aar in "$t"/aar-test/*.aar; do [ -f "$aar" ] && unpack "$aar" "$t/test-classes"; done
packages=()
res_args=()
for aar in "$t"/aar/*.aar; do
  unpack "$aar" "$t/classes"
  dir=$t/aar-res/$(basename "$aar" .aar)
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt 10 reads neither <id name=...> nor format= on android: attributes in a styleable.
    find "$dir/res" -name '*.xml' -path '*values*' -exec perl -0pi -e \
      's/<id name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g;
       s/(<attr name="android:[^"]+")\s+format="[^"]*"/$1/g;
       s/<attr format="[^"]*" (name="android:[^"]+")/<attr $1/g' {} +
    if [ -f "$dir/R.txt" ]; then
      { echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
        awk '$2 == "id" { printf "  <item type=\"id\" name=\"%s\"/>\n", $3 }' "$dir/R.txt"
        echo '</resources>'; } > "$dir/res/values/aar_ids.xml.tmp"
      mkdir -p "$dir/res/values" && mv "$dir/res/values/aar_ids.xml.tmp" "$dir/res/values/aar_ids.xml"
    fi
    res_args+=(-S "$dir/res")
  fi
  if [ -n "$pkg" ] && [ -f "$dir/R.txt" ] && [ -s "$dir/R.txt" ]; then packages+=("$pkg"); fi
done

assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I "$framework" \
  -S src/main/res "${res_args[@]}" "${assets[@]}" \
  -J "$t/generated-sources/r" -F "$t/resources.ap_" \
  --extra-packages "$extra"
