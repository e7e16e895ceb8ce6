#!/usr/bin/env bash
# Build step run by Maven in generate-sources (pom.xml): unpacks the AARs that
# maven-dependency-plugin copied to target/aars, puts their classes into
# target/classes, runs aapt v1 over the app's and the libraries' resources
# (R.java for every package, and the resource apk Robolectric reads), and
# builds the app's JNI library native-lib for this JVM.
# Usage: android-prepare.sh <target dir> <java home>
set -euo pipefail
target=$1
java_home=$2
base=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk

mkdir -p "$target/classes" "$target/aar" "$target/generated-sources/r" "$target/native"

# 1. Unpack each AAR; its classes.jar and libs/*.jar go into target/classes.
res_dirs=()
packages=()
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aar/$name"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes"
    done
    rm -rf "$target/classes/META-INF"
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_dirs+=(-S "$dir/res")
  fi
done

# 2. native-lib. The zip password is kept out of the source: it comes from
# GOALTRACKER_ZIP_PASSWORD, or a random one is made for this build.
if [ -f "$base/src/main/native/native-lib.c" ]; then
  password=${GOALTRACKER_ZIP_PASSWORD:-}
  if [ -z "$password" ]; then
    if [ -f "$target/native/password" ]; then
      password=$(cat "$target/native/password")
    else
      password=$(head -c 24 /dev/urandom | base64 | tr -d '/+=')
      echo "$password" > "$target/native/password"
    fi
  fi
  gcc -shared -fPIC -O2 \
    -I"$java_home/include" -I"$java_home/include/linux" \
    -DZIP_PASSWORD="\"$password\"" \
    "$base/src/main/native/native-lib.c" -o "$target/native/libnative-lib.so"
fi

# 3. aapt: the app's res first, then each library's.
extra=$(printf '%s\n' "${packages[@]}" | grep -v '^com\.norlero\.saving\.goaltracker$' | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res_dirs[@]}" \
  -I "$framework" \
  -J "$target/generated-sources/r" \
  --extra-packages "$extra" \
  -F "$target/resources.apk"

mkdir -p "$target/classes/com/android/tools"
cat > "$target/classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$target/resources.apk
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.norlero.saving.goaltracker
EOF
