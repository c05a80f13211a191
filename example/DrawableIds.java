/** Prints each class's ID for every drawable name given. Run after the build: java -cp target/classes example/DrawableIds.java NAME... */
public class DrawableIds {
  public static void main(String[] names) throws Exception {
    String[] packages = {"com.coder.zzq.smartshow.toast", "com.gyf.immersionbar", "com.lcodecore.tkrefreshlayout"};
    for (String name : names) {
      boolean declared = false;
      for (String pkg : packages) {
        try {
          int id = Class.forName(pkg + ".R$drawable").getField(name).getInt(null);
          System.out.printf("%s in %s: 0x%08x%n", name, pkg, id);
          declared = true;
        } catch (NoSuchFieldException notHere) {
          // this class declares no drawable of that name
        }
      }
      if (!declared) {
        System.out.println(name + ": no class declares it");
      }
    }
  }
}
