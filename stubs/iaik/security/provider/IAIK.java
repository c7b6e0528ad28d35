// Stand-in for the IAIK JCE provider: registers Bouncy Castle instead.
package iaik.security.provider;

public class IAIK {
	public static void addAsProvider() {
		java.security.Security.addProvider(new org.bouncycastle.jce.provider.BouncyCastleProvider());
	}
}
