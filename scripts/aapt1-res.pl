#!/usr/bin/perl
# Rewrites an AAR's res/ into forms Debian's aapt v1 reads: inlines aapt2 <macro>s wherever they are
# referenced, and turns <id/>, android: attr formats, % dimens and forward @id references into long forms.
use strict; use warnings; use File::Find;
my $res = shift; my (%macro, @files);
find(sub { push @files, $File::Find::name if /\.xml$/ }, $res);
local $/;
for my $f (grep { m{/values[^/]*/} } @files) {
  open my $h, '<', $f or die; my $s = <$h>; close $h;
  $macro{$1} = $2 while $s =~ /<macro name="([^"]+)">(.*?)<\/macro>/sg;
}
for my $f (@files) {
  open my $h, '<', $f or die; my $s = <$h>; close $h; my $o = $s;
  $s =~ s/<macro name="[^"]+">.*?<\/macro>\s*//sg;
  for (1..4) { $s =~ s/\@macro\/([A-Za-z0-9_.]+)/exists $macro{$1} ? $macro{$1} : "\@macro\/$1"/ge }
  if ($f =~ m{/values[^/]*/}) {
    $s =~ s/<id name="([^"]+)"\s*\/>/<item name="$1" type="id"\/>/g;
    $s =~ s/<attr format="[^"]*" name="(android:[^"]+)"/<attr name="$1"/g;
    $s =~ s/<attr name="(android:[^"]+)" format="[^"]*"/<attr name="$1"/g;
    $s =~ s/<dimen name="([^"]+)">([0-9.]+%)<\/dimen>/<item name="$1" type="dimen" format="fraction">$2<\/item>/g;
  } else {
    $s =~ s/"\@id\//"\@+id\//g;
  }
  if ($s ne $o) { open my $w, '>', $f or die; print $w $s; close $w }
}
