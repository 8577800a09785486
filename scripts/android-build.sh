#!/usr/bin/env bash
# The Android half of the Maven build (run by exec-maven-plugin in generate-sources).
#  1. unzips every AAR listed in target/aars.txt and merges its classes into target/classes;
#  2. makes the AARs' resources readable for Debian's aapt v1 (it predates aapt2's shorthand);
#  3. compiles the manifest and res/ with the AARs' res into target/resources.ap_ and R for
#     com.zalteno.dorvenia, then writes each library's R from its R.txt with the app's values;
#  4. writes BuildConfig and Robolectric's test_config.properties;
#  5. copies src/main/java into target/app-src without the files held out in held-out.txt.
set -euo pipefail
M2=${1:-$HOME/.m2/repository}
BASE=$(cd "$(dirname "$0")/.." && pwd)
T=$BASE/target
APP_PKG=com.zalteno.dorvenia
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
ANDROID_ALL=$M2/org/robolectric/android-all/15-robolectric-14663667-2/android-all-15-robolectric-14663667-2.jar
mkdir -p "$T/classes" "$T/aar" "$T/generated-sources/r" "$T/test-classes/com/android/tools"

# 1. AAR classes ------------------------------------------------------------------------------
stamp=$T/aar/.list
if ! cmp -s "$T/aars.txt" "$stamp" 2>/dev/null; then
  rm -rf "$T/aar" "$T/classes"; mkdir -p "$T/aar" "$T/classes"
fi
tr ':' '\n' < "$T/aars.txt" | while read -r aar; do
  [ -n "$aar" ] || continue
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  [ -f "$dir/.done" ] && continue
  mkdir -p "$dir"
  unzip -qo "$aar" -d "$dir" -x 'lint.jar' 'inspector.jar' 'jni/*' 2>/dev/null || true
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$T/classes" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*' 2>/dev/null || true
  done
  [ -d "$dir/res" ] && perl "$BASE/scripts/aapt1-res.pl" "$dir/res"
  touch "$dir/.done"
done
cp "$T/aars.txt" "$stamp"

# 2. API 30-35 framework resources missing from framework-res (API 29): a second "android" package
ext=$T/android-ext
if [ ! -f "$ext/android-ext.apk" ]; then
  rm -rf "$ext"; mkdir -p "$ext/res/values"
  aapt dump resources "$FRAMEWORK" | sed -n 's/.*spec resource 0x\(01[0-9a-f]*\) android:\([a-z]*\)\/\([^:]*\):.*/\2 \3/p' | sort -u > "$ext/have.txt"
  {
    echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
    for type in attr color string id bool dimen drawable; do
      javap -constants -cp "$ANDROID_ALL" "android.R\$$type" 2>/dev/null \
        | sed -n 's/.*public static final int \([A-Za-z0-9_]*\) = \(-\?[0-9]*\);.*/\1 \2/p' \
        | while read -r n v; do
            grep -qx "$type $n" "$ext/have.txt" && continue
            id=$(printf '0x%08x' "$v")
            case $type in
              attr) echo "<attr name=\"$n\" format=\"reference|string|integer|boolean|color|float|dimension|fraction|enum|flags\"/>";;
              color) echo "<color name=\"$n\">#ff000000</color>";;
              string) echo "<string name=\"$n\">$n</string>";;
              id) echo "<item type=\"id\" name=\"$n\"/>";;
              bool) echo "<bool name=\"$n\">false</bool>";;
              dimen) echo "<dimen name=\"$n\">0dp</dimen>";;
              drawable) echo "<drawable name=\"$n\">#00000000</drawable>";;
            esac
            echo "<public type=\"$type\" name=\"$n\" id=\"$id\"/>"
          done
    done
    echo '</resources>'
  } > "$ext/res/values/public.xml"
  printf '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n' > "$ext/AndroidManifest.xml"
  aapt package -f -x -M "$ext/AndroidManifest.xml" -S "$ext/res" -F "$ext/android-ext.apk" 2>&1 | grep -v '^warning' || true
fi

# 3. Resources ----------------------------------------------------------------------------------
libres=()
for d in "$T"/aar/*/; do [ -d "$d/res" ] && libres+=(-S "$d/res"); done
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors --max-res-version 35 \
  --min-sdk-version 24 --target-sdk-version 34 \
  -M "$BASE/src/main/AndroidManifest.xml" -S "$BASE/src/main/res" "${libres[@]}" \
  $( [ -d "$BASE/src/main/assets" ] && echo -A "$BASE/src/main/assets" ) \
  -I "$FRAMEWORK" -I "$ext/android-ext.apk" \
  -J "$T/generated-sources/r" --output-text-symbols "$T" -F "$T/resources.ap_" 2>&1 \
  | grep -v -e 'ResourceType' -e 'Package not found for resource' -e '^warning' -e 'max res' || true
[ -f "$T/resources.ap_" ] || { echo "aapt failed" >&2; exit 1; }

# library R classes: each AAR's symbols (its R.txt) with the values aapt gave the app
for d in "$T"/aar/*/; do
  [ -s "$d/R.txt" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ] || continue
  out=$T/generated-sources/r/${pkg//.//}/R.java
  [ -f "$out" ] && continue
  mkdir -p "$(dirname "$out")"
  awk -v pkg="$pkg" -f "$BASE/scripts/lib-r.awk" "$T/R.txt" "$d/R.txt" > "$out"
done

# 4. BuildConfig (release values) and Robolectric's build-system properties ----------------------
mkdir -p "$T/generated-sources/r/${APP_PKG//.//}"
cat > "$T/generated-sources/r/${APP_PKG//.//}/BuildConfig.java" <<EOF
package $APP_PKG;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "$APP_PKG";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1674;
  public static final String VERSION_NAME = "12.11";
  public static final boolean enableLogs = false;
  public static final boolean enableScreenShot = false;
  public static final boolean enableAppVersion = true;
  public static final boolean DEBUG_SCREEN_ENABLED = false;
}
EOF
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
EOF

# 5. The sources that compile: src/main/java less held-out.txt ------------------------------------
rm -rf "$T/app-src"; cp -al "$BASE/src/main/java" "$T/app-src"
grep -v -e '^#' -e '^\s*$' "$BASE/held-out.txt" 2>/dev/null | while read -r f; do
  rm -rf "$T/app-src/$f"
done
