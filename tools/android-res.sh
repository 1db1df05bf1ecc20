#!/usr/bin/env bash
# Resource step of the build (run by maven-antrun in generate-sources): unpacks the AARs onto the class path, then Debian's
# aapt makes R.java for the app and every library package, and the resources.ap_ that Robolectric loads.
set -euo pipefail
B=$1; T=$2; PKG=$3; FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null && [ -f "$FW" ] || { echo "need: apt-get install aapt android-framework-res" >&2; exit 1; }
if [ -f "$T/aapt.stamp" ] && [ -z "$(find "$B/src/main/res" "$B/src/main/assets" "$B/src/main/AndroidManifest.xml" "$T/aars" -newer "$T/aapt.stamp" | head -1)" ]; then
  echo "android-res: up to date"; exit 0; fi
# 1. AAR classes.jar (+libs/*.jar) unzipped into target/classes (main) / target/test-classes (test)
unpack() { for a in "$1"/*.aar; do [ -f "$a" ] || continue; d=${a%.aar}; rm -rf "$d"; mkdir -p "$d" "$2"
  unzip -qo "$a" -d "$d" classes.jar 'libs/*' 'res/*' AndroidManifest.xml R.txt 2>/dev/null || true
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$2" -x 'META-INF/*' >/dev/null 2>&1; done; done; return 0; }
unpack "$T/aars/main" "$T/classes"; unpack "$T/aars/test" "$T/test-classes"
# SmartRefreshLayout's served AAR is built on android.support: its classes are pointed at AndroidX (jetified) in place
python3 "$B/tools/jetify.py" "$T/classes/com/scwang"
# 2. aapt2-era syntax that aapt1 rejects: <id name=".."/>, format= on android: attrs in declare-styleable
find "$T/aars/main" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g'
# 3. -S order = priority (first wins): app, then AARs by R.txt size
S=(-S "$B/src/main/res"); P=(com.pingplusplus.android com.igexin.hwp com.skateboard.zxinglib cn.udesk)
while read -r _ d; do [ -d "$d/res" ] || continue; S+=(-S "$d/res")
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2); [ "$p" = "$PKG" ] || P+=("$p")
done < <(for d in "$T"/aars/main/*/; do echo "$(cat "$d/R.txt" 2>/dev/null | wc -l) ${d%/}"; done | sort -rn)
# 4. aapt2 creates ids on first @id/x reference, aapt1 needs them declared
mkdir -p "$T/aapt-extra/res/values"
{ echo '<resources>'; grep -rhoE '"@id/[A-Za-z0-9_.]+"' "$B/src/main/res" "$T"/aars/main/*/res | sort -u \
  | sed -E 's#"@id/(.*)"#<item type="id" name="\1"/>#'; echo '</resources>'; } > "$T/aapt-extra/res/values/aapt_ids.xml"
S+=(-S "$T/aapt-extra/res")
# 5. R.java for the app + every library package (same ids), and the binary resources.ap_
rm -rf "$T/generated-sources/aapt"; mkdir -p "$T/generated-sources/aapt"
aapt package -f -m --auto-add-overlay -J "$T/generated-sources/aapt" -M "$B/src/main/AndroidManifest.xml" "${S[@]}" \
  -A "$B/src/main/assets" -I "$FW" -F "$T/resources.ap_" --extra-packages "$(printf '%s\n' "${P[@]}" | sort -u | paste -sd: -)"
# 6. Robolectric 4.18.1 reads exactly these 3 keys (DefaultManifestFactory)
mkdir -p "$T/test-classes/com/android/tools"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
  "$B/src/main/AndroidManifest.xml" "$T/resources.ap_" "$PKG" > "$T/test-classes/com/android/tools/test_config.properties"
touch "$T/aapt.stamp"; echo "android-res: R for $PKG + ${#P[@]} library packages"
