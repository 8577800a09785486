# Writes a library's R.java: the symbols of its R.txt (2nd file) with the app's values (1st file, target/R.txt).
# R.txt lines: "int <type> <name> <value>" or "int[] styleable <name> { v, v, ... }".
FNR == NR { key = $2 " " $3; val[key] = $0; next }
{
  key = $2 " " $3
  if (!(key in val) || seen[key]++) next
  line = val[key]; split(line, f, " ")
  t = f[2]; n = f[3]
  v = line; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v)
  if (f[1] == "int[]") { gsub(/[{}]/, "", v); body[t] = body[t] "    public static final int[] " n " = { " v " };\n" }
  else body[t] = body[t] "    public static final int " n " = " v ";\n"
  types[t] = 1
}
END {
  print "package " pkg ";\n\npublic final class R {"
  for (t in types) print "  public static final class " t " {\n" body[t] "  }"
  print "}"
}
