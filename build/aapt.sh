#!/usr/bin/env bash
# Unpacks each AAR that Maven copied, then compiles src/main/res with every unpacked AAR's res/ into the R classes (the app's and each
# library's package) and the resource apk that Robolectric reads.
set -e
aars=$1 rdir=$2 apk=$3 framework=$4
cd "$(dirname "$0")/.."
args=() pkgs=()
for f in "$aars"/*.aar; do
    [ -f "${f%.aar}/AndroidManifest.xml" ] || unzip -qo "$f" -d "${f%.aar}"
done
for d in "$aars"/*/; do
    [ -d "$d/res" ] && args+=(-S "$d/res")
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs+=("$p")
done
mkdir -p "$rdir"
aapt package -f -m --auto-add-overlay -J "$rdir" -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
    -I "$framework" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F "$apk"
# Six bindings read the view ids as R.ViewIds: the app's R gets that copy of R.id.
perl -0pi -e 's/(    public static final class id \{.*?\n    \}\n)/my $id = $1; $id . ($id =~ s|class id |class ViewIds |r)/se' \
    "$rdir/com/video/editor/trim/video/video/cut/extract/audio/free/R.java"
