#!/bin/bash
# Run by Maven at generate-sources:  aapt-gen.sh ${project.basedir} ${project.build.directory}
# - unzips each AAR copied by maven-dependency-plugin (target/aars, target/aars-test)
# - classes.jar (+ libs/*.jar) of main AARs -> target/classes, of test-only AARs -> target/test-classes
# - aapt v1 over src/main/res + every AAR's res/ -> target/generated-sources/aapt/**/R.java + target/resources.ap_
set -euo pipefail
B=$1; T=$2
FW=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
unpack() { # $1 = dir of .aar files, $2 = where their classes go
  for a in "$1"/*.aar; do
    [ -e "$a" ] || continue
    d="$T/aar/$(basename "$a" .aar)"; rm -rf "$d"; mkdir -p "$d" "$2"; (cd "$d" && unzip -qo "$a")
    for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -x 'META-INF/*' -d "$2"; done
  done; return 0
}
rm -rf "$T/aar"; unpack "$T/aars" "$T/classes"; unpack "$T/aars-test" "$T/test-classes"
RES=(-S "$B/src/main/res")
# the app's own packages whose R the code imports, besides the manifest's package
PKGS=(plib.core.common plib.core.common_main plib.core.newcomer pub.core.egret app.main app.main.core app.core.sdk
  app.sdk.core app.client.main app.adsdk.core ad.sdk.core com.app.core app.reward.core sdk.ads.core app.common.res ad.reward.sdk)
for a in "$T"/aars/*.aar; do
  [ -e "$a" ] || continue
  d="$T/aar/$(basename "$a" .aar)"
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  bash "$B/scripts/sanitize-res.sh" "$d/res"
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  RES+=(-S "$d/res")
  # no R for packages that already have an R.java among the sources (duplicate class)
  [ -f "$B/src/main/java/${p//.//}/R.java" ] || PKGS+=("$p")
done
G="$T/generated-sources/aapt"; rm -rf "$G"; mkdir -p "$G"
EXTRA=$(IFS=:; echo "${PKGS[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$B/src/main/AndroidManifest.xml" "${RES[@]}" \
  ${EXTRA:+--extra-packages "$EXTRA"} -I "$FW" -J "$G" -F "$T/resources.ap_"
