#!/bin/bash
# Unpacks the AARs that the root pom copied, then links the app's res/ with every unpacked AAR's res/ by Debian's aapt: writes R.java for the app
# and for each AAR's package, and the resource APK that Robolectric reads.
set -e
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/generated-sources/r
for f in $T/aar-files/*.aar; do
  n=$(basename "$f" .aar)
  if [ ! -f "$T/aar/$n/classes.jar" ] || [ "$f" -nt "$T/aar/$n/classes.jar" ]; then
    rm -rf "$T/aar/$n"; mkdir -p "$T/aar/$n"; (cd "$T/aar/$n" && unzip -qo "../../../$f")
    [ -f "$T/aar/$n/classes.jar" ] || (cd "$T/aar/$n" && mkdir -p e && jar cf classes.jar -C e .)
  fi
done
RES=(-S src/main/res)
PKGS=()
for d in $T/aar/*/; do
  if [ -d "$d/res" ]; then
    # aapt 1 doesn't know the short form <id name="x"/>
    find "$d/res" -path '*values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"[ ]*/>#<item type="id" name="\1"/>#g' {} +
    RES+=(-S "$d/res")
  fi
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(grep -oE 'package="[^"]+"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$p" ] && PKGS+=("$p")
  fi
done
EXTRA=$(IFS=:; echo "${PKGS[*]}")
ASSETS=()
[ -d src/main/assets ] && ASSETS=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${RES[@]}" "${ASSETS[@]}" -I $FW \
  -J $T/generated-sources/r --extra-packages "$EXTRA" -F $T/resources.ap_
