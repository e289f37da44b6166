// Stand-in for the OM SDK's event owner (r.Owner).
package r;

public enum Owner { NATIVE, NONE }
