#!/usr/bin/env bash
# Starts the local stand-in server (stubs/) and the app pointed at it (NOKO_API_BASE_URL), under Xvfb when
# there is no display. Closing the app stops the stand-in.
set -euo pipefail
cd "$(dirname "$0")"
MVN="mvn -q -Dkotlin.compiler.daemon=false"
$MVN test-compile
mkdir -p target
log=target/stub.log
$MVN exec:java@stub -Dstub.port=0 -Dstub.cePort=0 > "$log" 2>&1 &
stub=$!
trap 'kill $stub 2>/dev/null || true' EXIT
until grep -q '^noko-stub app JVM flags:' "$log"; do
  kill -0 $stub 2>/dev/null || { cat "$log"; exit 1; }
  sleep 1
done
cat "$log"
export NOKO_API_BASE_URL="$(sed -n 's/^noko-stub api //p' "$log")"
# The CE trust-store flags reach the app's JVM (forked by exec:exec) through JAVA_TOOL_OPTIONS.
export JAVA_TOOL_OPTIONS="$(sed -n 's/^noko-stub app JVM flags: //p' "$log")"
if [ -n "${DISPLAY:-}" ]; then
  $MVN exec:exec
else
  xvfb-run -a -s "-screen 0 1280x900x24" $MVN exec:exec
fi
