#!/bin/bash
# Build step (called by Maven in generate-sources): unpacks the AARs that Maven copied to target/aars,
# puts their classes into target/classes, and runs Debian's aapt over src/main/res and the AARs' res/.
# aapt writes R for the app and every package whose R the code uses (R2 is ButterKnife's copy of R),
# and the resource apk that Robolectric reads (com/android/tools/test_config.properties).
set -euo pipefail
T=${1:-target}
B=$(cd "$(dirname "$0")/.." && pwd)
FW=/usr/share/android-framework-res/framework-res.apk
APP_PACKAGES="com.cyvotix.basev2 com.cyvotix.config com.cyvotix.lib_account com.cyvotix.lib_balance com.cyvotix.lib_car
 com.cyvotix.lib_device com.cyvotix.lib_discovery com.cyvotix.lib_integral com.cyvotix.lib_map com.cyvotix.lib_order
 com.cyvotix.lib_team com.cyvotix.lib_thirdparty_share com.cyvotix.personal com.cyvotix.net_sdk"
R2_PACKAGES="com.cyvotix.lib_account com.cyvotix.lib_balance com.cyvotix.lib_car com.cyvotix.lib_device
 com.cyvotix.lib_discovery com.cyvotix.lib_integral com.cyvotix.lib_map com.cyvotix.lib_order com.cyvotix.lib_team com.cyvotix.personal"
# the probe's -S order: material's res before appcompat's, core's last
ORDER="material appcompat appcompat-resources constraintlayout cardview coordinatorlayout recyclerview swiperefreshlayout
 viewpager2 transition fragment lifecycle-runtime lifecycle-viewmodel savedstate glide core"

mkdir -p "$T/aar" "$T/libres" "$T/classes" "$T/generated-sources/r"
for a in "$T"/aars/*.aar; do
  n=$(basename "$a" .aar)
  d="$T/aar/$n"
  if [ ! -d "$d" ] || [ "$a" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$a" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qq -o "$j" -x 'META-INF/*' -d "$T/classes"
    done
  fi
done

SARGS=(-S "$B/src/main/res"); PKGS=""
for base in $ORDER; do
  for d in "$T"/aar/"$base"-[0-9]*; do
    [ -d "$d/res" ] || continue
    n=$(basename "$d"); r="$T/libres/$n"
    if [ ! -d "$r" ]; then
      cp -r "$d/res" "$r"
      # aapt v1 knows no <id name=".."/> tag, and rejects format= on an android: attr inside declare-styleable
      find "$r" -path "*/values*/*.xml" -print0 | xargs -0 -r sed -i -E \
        -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g'
      # aapt v1 needs ids declared before an @id/ forward reference
      ids=$(grep -rhoE '@\+?id/[A-Za-z0-9_]+' "$r" --include=*.xml | sed -E 's#@\+?id/##' | sort -u || true)
      have=$(grep -rhoE 'type="id" name="[^"]+"' "$r" --include=*.xml | sed -E 's/.*name="([^"]+)"/\1/' | sort -u || true)
      new=$(comm -23 <(echo "$ids") <(echo "$have") | grep . || true)
      if [ -n "$new" ]; then
        mkdir -p "$r/values"
        { echo '<resources>'; for i in $new; do echo "<item type=\"id\" name=\"$i\"/>"; done; echo '</resources>'; } > "$r/values/zz_ids.xml"
      fi
    fi
    SARGS+=(-S "$r"); PKGS="$PKGS:$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)"
  done
done
for p in $APP_PACKAGES; do PKGS="$PKGS:$p"; done
ASSETS=(); [ -d "$B/src/main/assets" ] && ASSETS=(-A "$B/src/main/assets")

mkdir -p "$T/classes/com/android/tools"
cat > "$T/classes/com/android/tools/test_config.properties" <<P
android_resource_apk=$T/resources.ap_
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_merged_assets=$B/src/main/assets
android_custom_package=com.cyvotix.lspowerpile
P

GEN="$T/generated-sources/r"
# nothing changed since the last run: keep R as it is, so that Maven has nothing to recompile
if [ -f "$T/resources.ap_" ] && [ -d "$GEN/com" ] && [ -z "$(find "$B/src/main/res" "$B/src/main/AndroidManifest.xml" \
    "$B/src/main/assets" "$T/aars" "$0" -newer "$T/resources.ap_" 2>/dev/null | head -1)" ]; then
  exit 0
fi
rm -rf "$GEN"; mkdir -p "$GEN"
aapt package -f -m -J "$GEN" -M "$B/src/main/AndroidManifest.xml" "${SARGS[@]}" "${ASSETS[@]}" -I "$FW" \
  --auto-add-overlay --extra-packages "${PKGS#:}" -F "$T/resources.ap_"
for p in $R2_PACKAGES; do
  dir="$GEN/${p//.//}"
  sed -e 's/public final class R {/public final class R2 {/' "$dir/R.java" > "$dir/R2.java"
done

