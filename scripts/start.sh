#!/usr/bin/env bash
# Starts the app as its host does (see stubs/host/AppHost.java) with the stand-in backend running,
# and prints what the launcher screen shows.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -q test-compile
exec mvn -q exec:java -Drobolectric.usePreinstrumentedJars=false -Dexec.classpathScope=test \
  -Dexec.mainClass=com.pelrivo.humm.host.AppHost
