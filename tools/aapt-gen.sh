#!/bin/bash
# aapt-gen.sh AAR_DIR MAIN_DIR (run from the app module dir): filtered copies of every AAR's res/ (tools/fixres.py), then one
# aapt v1 run against Debian's framework-res.apk that writes R.java for the app package (target/generated-sources/r) and
# target/resources.ap_ for Robolectric; tools/lib-r.py then gives each library package and the SDK an R that extends the app's.
set -euo pipefail
AARS=$1; MAIN=$2; T=target; FW=/usr/share/android-framework-res/framework-res.apk
TOOLS=$(cd "$(dirname "$0")" && pwd)
rm -rf $T/aar-res $T/generated-sources/r; mkdir -p $T/aar-res $T/generated-sources/r
[ -s $T/fw-res.txt ] || aapt dump resources $FW | grep -oE 'spec resource 0x01[0-9a-f]+ android:[a-z]+/[A-Za-z_0-9.]+' | sed 's/.*android://' | sort -u > $T/fw-res.txt
SARGS=(); PKGS=()
for d in "$AARS"/*/; do
  n=$(basename "$d")
  [ -d "$d/res" ] || continue
  cp -r "$d/res" $T/aar-res/$n
  SARGS+=(-S $T/aar-res/$n)
  PKGS+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
FW_RES=$T/fw-res.txt python3 "$TOOLS/fixres.py" $T/aar-res/*
ASSETS=(); [ -d $MAIN/assets ] && ASSETS=(-A $MAIN/assets)
aapt package -f -m --auto-add-overlay -J $T/generated-sources/r -M $MAIN/AndroidManifest.xml -S $MAIN/res "${SARGS[@]}" \
  "${ASSETS[@]}" -I $FW -F $T/resources.ap_
APP_PKG=$(grep -o 'package="[^"]*"' $MAIN/AndroidManifest.xml | head -1 | cut -d'"' -f2)
python3 "$TOOLS/lib-r.py" $T/generated-sources/r "$APP_PKG" "${PKGS[@]}" com.sydalio.android
