/*
 * Parses a CMS signed-data message from the input stream, verifies every signer against a
 * certificate carried in the message, and writes the signed content out only if no check fails.
 */
package cybertrust2.crypto.server;

import java.io.InputStream;
import java.io.OutputStream;

import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.cms.SignerInformation;
import org.bouncycastle.cms.jcajce.JcaSimpleSignerInfoVerifierBuilder;

public class StreamSigner {
	public void verify(InputStream in, OutputStream out) throws Exception {
		CMSSignedData data = new CMSSignedData(in);
		for (SignerInformation signer : data.getSignerInfos()) {
			// Takes the first certificate whose issuer and serial or key identifier match the
			// signer; with no match, indexing the empty array throws.
			Object cert = data.getCertificates().getMatches(signer.getSID()).toArray()[0];
			if (!signer.verify(new JcaSimpleSignerInfoVerifierBuilder().build((X509CertificateHolder) cert))) throw new SecurityException();
		}
		// Reached only after every signer has verified, so failing input never produces output.
		data.getSignedContent().write(out);
	}
}
