// Stand-in for the OM SDK's ad session context type (r.AdSessionContextType).
package r;

public enum AdSessionContextType { HTML, NATIVE }
