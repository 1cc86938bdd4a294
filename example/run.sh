#!/usr/bin/env bash
# Starts the stand-in servers (event 5005, licence 5010, state 5000) on this machine and runs the
# example app under Robolectric on the given input; the servers stop with it.
# Usage: example/run.sh FRAMES_DIR [BARCODE] [ACCEL x,y,z] [FIX lat,lon] [SECONDS] [STATE_JSON]
set -e
cd "$(dirname "$0")/.."
frames=$(realpath "${1:?frames folder}")
barcode=${2:-abc123}
accel=${3:-0.5,0.2,9.8}
fix=${4:-32.08,34.78}
seconds=${5:-12}
state=${6:-'{"mode":"picking","zone":3}'}

mvn -q -o -DskipTests install 2>/dev/null || mvn -q -DskipTests install
mvn -q -o -f example/pom.xml dependency:build-classpath -Dmdep.outputFile=target/classpath.txt >/dev/null
cp="example/target/classes:$(cat example/target/classpath.txt)"
ready=$(mktemp -u)
trap 'pkill -P $$; rm -f "$ready"' EXIT

java -cp "$cp" stubs.EventServer &
java -cp "$cp" stubs.LicenseServer &
(while [ ! -f "$ready" ]; do sleep 1; done; sleep 8; echo "$state") | java -cp "$cp" stubs.StateServer &

java -Drobolectric.usePreinstrumentedJars=false -Djava.awt.headless=true \
    --add-opens=java.base/java.io=ALL-UNNAMED --add-exports=java.base/jdk.internal.access=ALL-UNNAMED \
    -Dexample.frames="$frames" -Dexample.barcode="$barcode" -Dexample.accel="$accel" -Dexample.fix="$fix" \
    -Duvc.frame.interval.ms=600 -Dexample.seconds="$seconds" -Dexample.ready="$ready" \
    -cp "$cp" com.evdavex.example.ExampleLauncher
