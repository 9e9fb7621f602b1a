#!/usr/bin/env bash
# Developer check (not part of the Maven build): compiles every source, first-commit files included,
# into a private folder and prints javac's errors, so that the gaps can be listed while the pom's
# exclude list still keeps files out. With --excludes it repeats the compile, leaving out the
# first-commit files that fail, until the rest builds, and prints that list for the pom.
# Needs one `mvn -q initialize` first (it copies the AARs to target/aars).
set -uo pipefail
cd "$(dirname "$0")/.."
W=$(mktemp -d /tmp/check.XXXXXX)
trap 'rm -rf "$W"' EXIT
[ -f target/cp.txt ] || mvn -q -B dependency:build-classpath -Dmdep.outputFile=target/cp.txt -Dmdep.includeScope=compile >/dev/null
cp=$(tr ':' '\n' < target/cp.txt | grep '\.jar$' | paste -sd:)
mkdir -p "$W/r" "$W/out" "$W/aar"
for a in target/aars/*.aar; do d="$W/aar/$(basename "$a" .aar)"; mkdir -p "$d"; unzip -qo "$a" -d "$d"; done
res=(); pkgs=com.dalvonix.adk
for d in "$W"/aar/*; do
  for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -f "$j" ] && cp="$cp:$j"; done
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2); [ -n "$p" ] && pkgs="$pkgs:$p"
  [ -d "$d/res" ] && res+=(-S "$d/res")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$W/r" --extra-packages "$pkgs" || exit 1
# The first commit holds its own com.dalvonix.mall.Manifest; aapt makes one from the declared permissions.
rm -f "$W/r"/com/dalvonix/mall/Manifest.java
first=$(git rev-list --max-parents=0 HEAD | tail -1)
git ls-tree -r --name-only "$first" | grep '\.java$' | sed 's#^src/main/java/##' | sort > "$W/firstfiles"
find src/main/java stubs/java "$W/r" -name '*.java' 2>/dev/null | grep -vE 'io/realm/(DefaultRealmModuleMediator|com_dalvonix_mall_bean_[A-Za-z]*RealmProxy)\.java$' | sort > "$W/all"
: > "$W/excl"
while :; do
  grep -vxFf "$W/excl" "$W/all" > "$W/srcs"
  javac -nowarn -proc:none -encoding UTF-8 -source 8 -target 8 -Xmaxerrs 100000 -J-Xmx3g \
    -cp "$cp" -d "$W/out" @"$W/srcs" > "$W/log" 2>&1 && break
  [ "${1:-}" = --excludes ] || { grep -E '(error|错误)' -A4 "$W/log"; grep -E '^[0-9]+ errors?' "$W/log"; exit 1; }
  grep -oE '^[^ :]+\.java:[0-9]+: error' "$W/log" | cut -d: -f1 | sort -u > "$W/bad"
  [ -s "$W/bad" ] || { cat "$W/log"; exit 1; }
  sed 's#^src/main/java/##' "$W/bad" | grep -vxFf "$W/firstfiles" | sed 's/^/# not first-commit: /' >&2
  cat "$W/bad" >> "$W/excl"
done
sed 's#^src/main/java/##' "$W/excl" | sort
