// Stand-in for the OM SDK's creative type (r.CreativeType).
package r;

public enum CreativeType { HTML_DISPLAY, VIDEO }
