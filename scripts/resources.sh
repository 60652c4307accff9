#!/usr/bin/env bash
# Build step, run by Maven in generate-sources: unpacks the AARs that Maven copied to target/aar,
# puts their classes in target/classes (the class path of both main and test code, as Kotlin
# writes to target/kotlin-classes), links the app's and the AARs' resources with Debian's aapt
# into every R class and the resource APK, and tells Robolectric where the manifest and that
# APK are.
set -euo pipefail
t=$PWD/target
framework=/usr/share/android-framework-res/framework-res.apk
# The app's classes of an earlier build, on kapt's class path, would keep Hilt from writing its
# components again.
rm -rf "$t/kotlin-classes" "$t/classes/com/valritra"
[ -d "$t/classes" ] && find "$t/classes" -name '_com_valritra*' -delete
mkdir -p "$t/aar-x" "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r"
res=()
packages=()
for aar in "$t"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$t/aar-x/$name
  if [ ! -d "$dir" ]; then
    unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$t/classes" -x 'module-info.class' 'META-INF/versions/*' \
      || [ $? -eq 11 ] # 11: nothing to leave out
    if [ -d "$dir/res" ]; then
      # aapt1 knows neither <id name=".."/> in values nor API 31's android:lStar.
      { grep -rl '<id name=' "$dir/res" || true; } | xargs -r sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g'
      { grep -rl 'android:lStar' "$dir/res" || true; } | xargs -r sed -i 's|android:lStar|lStar|g'
    fi
  fi
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A src/main/assets -I "$framework" -J "$t/generated-sources/r" -F "$t/resources.ap_" \
  --extra-packages "$extra"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.valritra.halallykkyssalary
PROPS
