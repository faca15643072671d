#!/bin/bash
# Starts the app as README says: builds, then runs AppLauncher (stand-in server on loopback, Robolectric
# creating App, launcher activity), printing the screen reached; screenshot in target/screenshots/start.png.
cd "$(dirname "$0")/.."
exec mvn -B -q test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false -Dredirect.test.output=false "$@"
