/*
 * Command-line tool that registers the IAIK provider, verifies the input file with StreamSigner
 * and writes the result to the output file, exiting 0 on success.
 */
import cybertrust2.crypto.server.StreamSigner;

import iaik.security.provider.IAIK;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * ＃引数
 * 検証対象ファイル、検証結果出力ファイル
 */
public class Sbusta {
	public static void main(String[] args) throws Exception {
		FileInputStream  fs = null;
		FileOutputStream fd = null;
		int rc = 0;
                String outfile = null;
		try {
			// Any argument count other than two exits with status 2 before any file is opened.
			if (args.length != 2) System.exit(2);

			String infile  = args[0];
			outfile = args[1];

			IAIK.addAsProvider();

			fs = new FileInputStream(infile);
			fd = new FileOutputStream(outfile);
			new StreamSigner().verify(fs, fd);
                        
		} catch (IOException e) {
			// Exit status 10 marks I/O failures; 11 marks other failures.
			rc = 10;
		} catch (Exception e) {
			rc = 11;
		}
		finally {
			if (fs != null) {
				fs.close();
			}
			if (fd != null) {
				fd.flush();
				// Forces the written bytes to disk before the process exits.
				fd.getFD().sync();
				fd.close();
				// On failure the partial output file is deleted.
				if (rc != 0) {
					if (outfile != null) new File(outfile).delete();
				}
			}
			System.exit(rc);
		}
	}
}
