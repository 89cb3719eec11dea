#!/bin/bash
# Starts the app under Robolectric from its manifest (DiscoApplication, then MainActivity) and
# saves a PNG of the main screen under target/. Installs aapt the way .ci/run does.
set -uo pipefail
cd "$(dirname "$0")/.."
command -v aapt >/dev/null && [ -f /usr/share/android-framework-res/framework-res.apk ] || {
  apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res unzip; }
mvn -q -B test-compile -Dmaven.test.skip.exec=true || exit 1
for c in ch/valneza/disco/DiscoApplication ch/valneza/disco/ui/screens/MainActivity; do
  if [ ! -f "target/classes/$c.class" ] || [ ! -f target/test-classes/ch/valneza/disco/StartApp.class ]; then
    echo "The app can't start yet: ${c//\//.} is not in the build (see README: what stays out and why)."
    exit 1
  fi
done
mvn -q -B surefire:test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false || exit 1
echo "PNG: $(pwd)/target/app-start.png"
