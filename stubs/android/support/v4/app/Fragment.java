// Stand-in for the old support library's Fragment: on the compiler's source path only (never
// compiled, see pom.xml), because ARouter's annotation processor looks this type up by name.
package android.support.v4.app;

public class Fragment {
}
