#!/bin/bash
# The resource step: puts each unpacked .aar's classes on the class path (target/classes),
# then runs Debian's aapt over the app's resources and the aars' ones, writing R for every
# package that the code imports with one set of ids, the resource package that Robolectric
# loads, and Robolectric's test_config.properties.
set -euo pipefail
base="$1"; target="$2"
aars="$target/aars"; res="$target/aar-res"; gen="$target/generated-sources/r"
mkdir -p "$target/classes" "$gen" "$target/test-classes/com/android/tools"
rm -rf "$res"; mkdir -p "$res"
packages="ch.valneza.unitystory:ch.valneza.unity.ui:ch.valneza.unity.inapp:ch.valneza.unity.settings:ch.valneza.unity.disco.base:ch.valneza.unity.appreview:ch.valneza.unity.domain:ch.valneza.unity.firebase.events:ch.valneza.unity.location.prompt:ch.valneza.unity.paywall:ch.valneza.piano:ch.brivetro.digital:ch.brivetro.digital.cmpsdk:com.uiloggerlib:tv.melsadex.sdk.android"
for f in "$target"/aar-files/*.aar; do
  d="$aars/$(basename "$f" .aar)"
  [ -d "$d" ] || { mkdir -p "$d" && unzip -o -q "$f" -d "$d"; }
done
resargs=()
for aar in "$aars"/*/; do
  name=$(basename "$aar")
  if [ -f "$aar/classes.jar" ] && [ ! -f "$aar/.unpacked-classes" ]; then
    (cd "$target/classes" && unzip -o -qq "$aar/classes.jar" -x 'META-INF/MANIFEST.MF')
    for lib in "$aar"/libs/*.jar; do [ -f "$lib" ] && (cd "$target/classes" && unzip -o -qq "$lib" -x 'META-INF/MANIFEST.MF'); done
    touch "$aar/.unpacked-classes"
  fi
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    cp -r "$aar/res" "$res/$name"
    # This aapt rejects <id name="…"/>: write it as <item type="id" …/>.
    { grep -rl '<id name=' "$res/$name" || true; } | xargs -r sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g'
    resargs+=(-S "$res/$name")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages="$packages:$pkg"
  fi
done
appres=()
[ -d "$base/src/main/res" ] && appres=(-S "$base/src/main/res")
[ -d "$base/src/main/assets" ] && appres+=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay -J "$gen" -M "$base/src/main/AndroidManifest.xml" \
  "${appres[@]}" "${resargs[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$packages" -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=ch.valneza.disco
PROPS
