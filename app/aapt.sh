#!/usr/bin/env bash
# Compiles src/main/res with every AAR's res (Debian's aapt v1) into R classes for the app's package, the AARs'
# packages and the project packages whose code reads R, and into a resource apk that Robolectric loads.
# Usage: aapt.sh <src/main> <deps/target/aar-res> <app/target>
set -e
main=$1; aars=$2; out=$3
gen=$out/generated-sources/r; cfg=$out/test-config/com/android/tools
rm -rf "$gen"; mkdir -p "$gen" "$cfg"
# Project packages whose code uses R (import x.R, x.R.id..., or R in its own package) and have no hand-written R.
own="cn.zalrerio.bugly.support cn.zalrerio.dynamiclayout cn.zalrerio.feedback cn.zalrerio.ui cn.zalrerio.vm.search
cn.zalrerio.vm.webview com.common.image com.lansatec.lenzenginelibrary com.syvatro.baseui com.syvatro.cbrand
com.syvatro.cmarketing com.syvatro.cstore com.yt.chome com.yt.copportunity com.yt.crm.visit com.yt.crm_search_staff
com.yt.kit_oss com.yt.mall.share com.yt.util com.yt.videoplayer com.zalrerio.address com.zalrerio.codeless
com.zalrerio.crm_map yt.com.videoplayer"
args=(); pkgs=()
for d in "$aars"/*/; do
  [ -d "$d/res" ] && args+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
pkgs+=($own)
extra=$(printf '%s\n' "${pkgs[@]}" | grep -v '^$' | sort -u | paste -sd: -)
assets=(); [ -d "$main/assets" ] && assets=(-A "$main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$main/AndroidManifest.xml" -S "$main/res" "${args[@]}" \
  "${assets[@]}" -I /usr/share/android-framework-res/framework-res.apk -J "$gen" --extra-packages "$extra" \
  -F "$out/resources.ap_"
cat > "$cfg/test_config.properties" <<PROPS
android_merged_manifest=$main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=com.galrovex
PROPS
# androidx.test:monitor is an AAR: its classes.jar goes on the test class path.
for a in "$out"/test-aars/*.aar; do [ -f "$a" ] || continue; unzip -qqo -p "$a" classes.jar > "$out/test-aars/$(basename "$a" .aar | sed 's/-[0-9.]*$//').jar"; done
