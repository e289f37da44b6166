#!/bin/bash
# Unpacks the AARs onto the class path, links all resources with aapt and writes the R classes Robolectric needs.
set -e
T=target; A=$T/aar; G=$T/generated-sources/r; PKG=com.Allah.wallpaper.Walls.and.Papers
mkdir -p $A $T/classes $G $T/test-classes/com/android/tools
RES=()
for f in $T/aars/*.aar; do
  d=$A/$(basename $f .aar)
  if [ ! -d $d ]; then
    mkdir -p $d && unzip -q -o $f -d $d
    [ -d $d/res ] && find $d/res -name '*.xml' -exec perl -0pi -e 's/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g; s/(<attr name="android:[^"]*")\s+format="[^"]*"/$1/g; s/<attr format="[^"]*"\s+(name="android:)/<attr $1/g' {} +
    [ -d $d/res ] && find $d/res -path '*layout*' -name '*.xml' -exec perl -pi -e 's/"\@id\//"\@+id\//g' {} +
  fi
  for j in $d/classes.jar $d/libs/*.jar; do [ -f $j ] && unzip -q -o $j -d $T/classes; done
  [ -d $d/res ] && RES+=(-S $d/res)
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res "${RES[@]}" --custom-package $PKG -J $G -F $T/resources.ap_ --output-text-symbols $T
# One R per library package, holding that library's names with the app's ids.
lib_r() { # package, R.txt of names
  local p=$1 dir=$G/${1//.//}
  mkdir -p $dir
  perl -e '
    my ($pkg, $names, $all) = @ARGV; my (%id, %want, %types);
    open F, $all; while (<F>) { my ($t, $ty, $n, $v) = /^(\S+) (\S+) (\S+) (.*)$/; $id{"$ty $n"} = "$t $v"; } close F;
    open F, $names; while (<F>) { my (undef, $ty, $n) = split; $want{"$ty $n"} = 1 if $id{"$ty $n"}; } close F;
    print "package $pkg;\n\npublic final class R {\n";
    for my $ty (sort { $a cmp $b } keys %{{ map { (split / /)[0] => 1 } keys %want }}) {
      print "  public static final class $ty {\n";
      for my $k (sort grep { /^$ty / } keys %want) {
        my ($t, $v) = split / /, $id{$k}, 2; my $n = (split / /, $k)[1];
        print "    public static final ", ($t eq "int[]" ? "int[]" : "int"), " $n = $v;\n";
      }
      print "  }\n";
    }
    print "}\n";' $p $2 $T/R.txt > $dir/R.java
}
for d in $A/*/; do
  [ -f $d/R.txt ] && [ -s $d/R.txt ] || continue
  p=$(perl -ne 'print $1 if /package="([^"]+)"/' $d/AndroidManifest.xml)
  [ -n "$p" ] && [ "$p" != $PKG ] && lib_r $p $d/R.txt
done
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=$PKG
P
