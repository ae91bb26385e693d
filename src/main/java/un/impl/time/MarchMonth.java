/*
 * Declares an enum type whose constant list holds no values.
 */
package un.impl.time;

public enum MarchMonth {
  ;
}
