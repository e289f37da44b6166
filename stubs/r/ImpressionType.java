// Stand-in for the OM SDK's impression type (r.ImpressionType).
package r;

public enum ImpressionType { BEGIN_TO_RENDER }
