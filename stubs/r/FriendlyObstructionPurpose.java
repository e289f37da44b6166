// Stand-in for the OM SDK's friendly obstruction purpose (r.FriendlyObstructionPurpose).
package r;

public enum FriendlyObstructionPurpose { CLOSE_AD, OTHER }
