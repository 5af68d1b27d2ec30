#!/usr/bin/env bash
# Build step run by Maven at generate-sources: unpacks the AAR libraries, selects the listed
# sources, and has Debian's aapt make R and the resource package that Robolectric loads.
set -euo pipefail
base=$1; target=$base/target
mkdir -p "$target/classes" "$target/aar" "$target/generated-sources/r" "$target/test-classes/com/android/tools"

# 1. AARs: classes into target/classes, resources into target/aar/NAME/res
resdirs=()
for f in "$target"/aar-files/*.aar; do
  [ -e "$f" ] || continue
  name=$(basename "$f" .aar); dir=$target/aar/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"; unzip -q -o "$f" -d "$dir"
    # META-INF is left out but for the .kotlin_module files, which let Kotlin find top-level functions
    for j in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -e "$j" ] || continue
      unzip -q -o "$j" -d "$target/classes" -x 'META-INF/*'
      unzip -q -o "$j" 'META-INF/*.kotlin_module' -d "$target/classes" 2>/dev/null || true
    done
    if [ -d "$dir/res" ]; then
      # aapt v1: the short id form, and framework attrs redeclared with a format, are rejected
      find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
      find "$dir/res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
      # android:lStar (API 31) is newer than Debian's framework-res: core also declares lStar itself
      find "$dir/res" -path '*/values*/*.xml' -exec sed -i '/<attr name="android:lStar"\/>/d' {} +
    fi
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then resdirs+=(-S "$dir/res"); fi
done

# 2. Sources: build-sources.txt lists files or folders under src/main/java; "!path" leaves one out.
#    SOURCES_LIST names another list, for a trial build of files not yet in the build.
#    Pieces of split classes (A.2.java, A.3.kt) are never compiled on their own.
sel=$target/selected-src; rm -rf "$sel"; mkdir -p "$sel"
src=$base/src/main/java
list=${SOURCES_LIST:-$base/build-sources.txt}
excl=$(grep -E '^!' "$list" | sed 's/^!//; s/[[:space:]]*$//' || true)
grep -vE '^\s*(#|!|$)' "$list" | sed 's/[[:space:]]*$//' | while read -r entry; do
  if [ -d "$src/$entry" ]; then find "$src/$entry" -type f \( -name '*.java' -o -name '*.kt' \); else echo "$src/$entry"; fi
done | sed "s#^$src/##" | grep -vE '\.[0-9]+\.(java|kt)$' | sort -u | while read -r rel; do
  skip=0
  for e in $excl; do case "$rel" in "$e"|"$e"/*) skip=1;; esac; done
  [ $skip = 1 ] && continue
  [ -f "$src/$rel" ] || { echo "$list: no file $rel" >&2; exit 1; }
  mkdir -p "$sel/$(dirname "$rel")"; ln -s "$src/$rel" "$sel/$rel"
done

# 3. R for the app, the resource package for Robolectric, then each library package's R
rm -rf "$target/generated-sources/r" "$target/rtxt"; mkdir -p "$target/generated-sources/r" "$target/rtxt"
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" \
  "${resdirs[@]}" -A "$base/src/main/assets" -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" --output-text-symbols "$target/rtxt" -F "$target/resources.ap_"
# (a styleable index read under the android: name, as core reads lStar, is the library's own attr's)
python3 "$base/tools/lib_r.py" "$target/rtxt/R.txt" "$target/aar" "$target/generated-sources/r"
printf 'android_resource_apk=%s\nandroid_custom_package=com.gartanex.consumer\n' "$target/resources.ap_" \
  > "$target/test-classes/com/android/tools/test_config.properties"
