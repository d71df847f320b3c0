set -e
mvn -q test-compile
cd target
awk '/class [a-z]/{t=$5} /static int/{print "com.aldarex.app:" t "/" $4 " = " substr($6,1,10)}' ../src/main/java/com/aldarex/app/R.java >ids.txt
aapt2 compile --dir ../src/main/res -o res.zip
m=~/.m2/repository
aapt2 link -I $m/org/robolectric/android-all/14-robolectric-10818077/*.jar --manifest ../src/main/AndroidManifest.xml --stable-ids ids.txt -o app.apk res.zip
unzip -p $m/androidx/test/monitor/1.8.0/*.aar classes.jar | (cd test-classes && jar x)
cd ..
mvn test
