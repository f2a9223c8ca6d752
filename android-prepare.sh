#!/usr/bin/env bash
# Build step run by Maven (exec-maven-plugin, phase generate-sources):
#  1. unzips each resolved AAR and puts its classes on the class path (target/classes, or
#     target/test-classes for test-only AARs);
#  2. stages src/main/java and stubs/ into target/staged-src, less the files named in left-out.txt;
#  3. runs aapt once: R for the app and every library package, and the resource APK Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")"
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

# target/classes is rebuilt whole, so no class of a source now left out lingers from an earlier build.
rm -rf "$T/aar" "$T/staged-src" "$T/generated-sources/r" "$T/classes"
mkdir -p "$T/aar" "$T/classes" "$T/test-classes" "$T/staged-src" "$T/generated-sources/r"

n=0
res_args=()
packages=()
unpack() { # list-file, classes-dir
  local list=$1 dest=$2 aar dir jar
  if [ ! -s "$list" ]; then return 0; fi
  for aar in $(tr ':' '\n' < "$list"); do
    n=$((n + 1))
    dir="$T/aar/$n"
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qo "$jar" -d "$dest" -x 'META-INF/*'; fi
    done
    if [ "$dest" = "$T/classes" ]; then
      if [ -d "$dir/res" ]; then res_args+=(-S "$dir/res"); fi
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
  done
}
unpack "$T/aars.txt" "$T/classes"
unpack "$T/test-aars.txt" "$T/test-classes"

# Sources: everything under src/main/java and stubs/, less left-out.txt (one path a line, "# reason" after it).
cp -r src/main/java/. "$T/staged-src/"
if [ -d stubs ]; then
  find stubs -type f \( -name '*.java' -o -name '*.kt' \) | while read -r f; do
    rel=${f#stubs/}
    rel=${rel#*/} # stubs/<part>/<package path>
    mkdir -p "$T/staged-src/$(dirname "$rel")"
    cp "$f" "$T/staged-src/$rel"
  done
fi
if [ -f left-out.txt ]; then
  sed -e 's/#.*//' -e 's/[[:space:]]*$//' left-out.txt | while read -r path; do
    if [ -n "$path" ]; then rm -f "$T/staged-src/${path#src/main/java/}"; fi
  done
fi

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I "$FRAMEWORK" -J "$T/generated-sources/r" --extra-packages "$extra" -F "$T/app.ap_"
