#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, phase generate-sources). Does what the Android Gradle plugin would:
#  1. unpack every AAR that maven-dependency-plugin copied to target/aar
#  2. jetify the AARs named in $JETIFY (android.support.* -> androidx.*), with jarjar
#  3. unzip each AAR's classes.jar (and libs/*.jar) into target/classes, so javac and surefire see them
#  4. aapt: app res + every AAR's res -> R.java for the app and each library package, plus a resources APK
#  5. write com/android/tools/test_config.properties for Robolectric (binary resources mode)
set -euo pipefail
: "${BASEDIR:?}" "${TARGET:?}" "${APP_PACKAGE:?}" "${MIN_SDK:=21}" "${TARGET_SDK:=30}" "${VERSION_CODE:=1}" "${VERSION_NAME:=1.0}" "${JETIFY:=}"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
AAR_DIR=$TARGET/aar UNPACK=$TARGET/aar-unpacked CLASSES=$TARGET/classes
GEN=$TARGET/generated-sources/r APK=$TARGET/resources.ap_ STAMP=$TARGET/android-prepare.stamp
command -v aapt >/dev/null && [ -f "$FRAMEWORK" ] || { echo "need: apt-get install aapt android-framework-res" >&2; exit 1; }

# Up to date? (nothing in the manifest, res, assets, AARs or this script is newer than the last run)
if [ -f "$STAMP" ] && [ -f "$APK" ] && [ -f "$TARGET/processor/arouter-compiler.jar" ] && [ -d "$GEN" ] && [ -z "$(find "$MANIFEST" "$BASEDIR/src/main/res" \
     "$BASEDIR/src/main/assets" "$AAR_DIR" "$BASEDIR/pom.xml" "$0" -newer "$STAMP" -print -quit 2>/dev/null)" ]; then
  echo "android-prepare: up to date"; exit 0
fi
rm -rf "$UNPACK" "$GEN"; mkdir -p "$UNPACK" "$GEN" "$CLASSES"

resdirs=("$BASEDIR/src/main/res") assets=() pkgs=()
[ -d "$BASEDIR/src/main/assets" ] && assets+=(-A "$BASEDIR/src/main/assets")
for aar in "$AAR_DIR"/*.aar; do
  name=$(basename "$aar" .aar); d=$UNPACK/$name
  unzip -q -o "$aar" -d "$d"
  # aapt (v1) rejects a format="..." on a reference to a framework attr, and the <id>/<macro> tags (aapt2 lets them pass)
  for v in "$d"/res/values*/*.xml; do
    [ -f "$v" ] && perl -pi -e 's/(<attr\b[^>]*?)\s+format="[^"]*"([^>]*name="android:)/$1$2/g;
      s/(<attr\b[^>]*name="android:[^"]*"[^>]*?)\s+format="[^"]*"/$1/g;
      s/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g; s/<macro\b.*?<\/macro>//g;
      s/<attr name="android:lStar"\s*\/>//g' "$v"
  done
  for a in ${JETIFY//,/ }; do
    if [[ $name == "$a"-[0-9]* && -f $d/classes.jar ]]; then
      java -cp "$TARGET/tools/*" org.pantsbuild.jarjar.Main process "$BASEDIR/tools/jetify-rules.txt" \
        "$d/classes.jar" "$d/classes-jetified.jar"
      mv "$d/classes-jetified.jar" "$d/classes.jar"
    fi
  done
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$CLASSES" -x 'META-INF/MANIFEST.MF' 'module-info.class'
  done
  [ -d "$d/assets" ] && assets+=(-A "$d/assets")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
  # a library needs an R class if it has resources of its own or lists any in R.txt
  if [ -n "$pkg" ] && { [ -d "$d/res" ] || [ -s "$d/R.txt" ]; }; then
    pkgs+=("$pkg"); [ -d "$d/res" ] && resdirs+=("$d/res")
  fi
done

# ARouter's compiler knows fragments only as android.support.v4.app.Fragment: jetify it too
java -cp "$TARGET/tools/*" org.pantsbuild.jarjar.Main process "$BASEDIR/tools/jetify-rules.txt" \
  "$TARGET/tools/arouter-compiler.jar" "$TARGET/processor/arouter-compiler.jar"

# aapt (v1) wants every @id/x declared before use; aapt2 does not: declare them all up front
mkdir -p "$TARGET/aar-ids/values"
{ echo '<resources>'
  cat $(find "${resdirs[@]}" -name '*.xml') | grep -oE '@\+?id/[A-Za-z0-9_.]+' | sed -E 's/^@\+?id\///' | sort -u |
    sed 's/.*/  <item type="id" name="&"\/>/'
  echo '</resources>'; } > "$TARGET/aar-ids/values/ids.xml"
resdirs+=("$TARGET/aar-ids")
res=(); for r in "${resdirs[@]}"; do res+=(-S "$r"); done

# the app's own base library module (com.common.app.base) gets its R from the same resources
extra=$(printf '%s\n' "${pkgs[@]}" com.common.app.base | grep -vx "$APP_PACKAGE" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -I "$FRAMEWORK" "${res[@]}" "${assets[@]}" \
  --min-sdk-version "$MIN_SDK" --target-sdk-version "$TARGET_SDK" \
  --version-code "$VERSION_CODE" --version-name "$VERSION_NAME" \
  --extra-packages "$extra" -J "$GEN" -F "$APK"

# android:lStar (API 31) is not in this framework-res: the libraries' R field for it reads app:lStar
find "$GEN" -name R.java -exec perl -0pi -e \
  's/(public static (?:final )?int ColorStateListItem_lStar\s*=\s*\d+;)/$1\n    public static int ColorStateListItem_android_lStar = ColorStateListItem_lStar;/' {} +

mkdir -p "$TARGET/test-classes/com/android/tools"
cat > "$TARGET/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$APK
android_custom_package=$APP_PACKAGE
PROPS
touch "$STAMP"
echo "android-prepare: ${#pkgs[@]} library packages, R.java in $GEN, resources in $APK"
