/*
 * Reads, writes and removes an encrypted channel string stored either at the end of the ZIP
 * comment or as an ID-value pair in the APK Signing Block. At the end of the file, the comment
 * trailer is the encrypted channel bytes, then a 2-byte little-endian length, then the 6-byte
 * ZipConstants.MAGIC. The ZIP-comment methods therefore seek to length minus 6, check the magic
 * and walk back from there. writeChannel appends that trailer and enlarges the EOCD comment-length
 * field; removeZipCommentChannel shrinks the field and truncates the file. The channel bytes in
 * both places pass through encrypt and decrypt, which use AES/ECB/PKCS5Padding with the key from
 * hexToBytes.
 */
package com.xiaomi.gamecenter.channel.apk;

import android.util.Log;

import com.xiaomi.gamecenter.channel.apk.codec.HexEncoder;
import com.xiaomi.gamecenter.channel.apk.parser.ApkSigningParser;
import com.xiaomi.gamecenter.channel.apk.parser.ChannelException;
import com.xiaomi.gamecenter.channel.apk.parser.ZipUtils;
import com.xiaomi.gamecenter.channel.signing.ApkSigningException;
import com.xiaomi.gamecenter.channel.signing.SigningBlockEditor;
import com.xiaomi.gamecenter.channel.v1reader.V1ReaderConfig;

import e.a.a.j;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class ApkChannelUtil {

    /**
     * |------------------------Zip -----------------------------------|
     *
     * |-------Zip Entry-----------|--------Central Directory Entrys---|---End of Central Directory(ECD)---|----ZIP Comment--|
     *
     * 渠道信息写在 ZIP Comment 或 APK Signing Block 中
     */

    public ApkChannelUtil(ByteBuffer buffer, long first, long second, long third, ByteBuffer otherBuffer) {
    }

    /**
     * Any failure from the comment reader, such as a missing magic, a non-positive length or a
     * decryption error, is replaced by one message naming the file, and the cause is not chained.
     */
    public static String readChannelOrThrow(File apkFile) throws Exception {
        try {
            return readChannelFromZipComment(apkFile);
        }catch (Exception e){
            throw new Exception("APK : "+apkFile.getAbsolutePath() + " don't have channel info from Zip Comment");
        }
    }

    /**
     * 从ZIP的尾部的注释中读取渠道信息<br/>
     * <pre>注释的格式为 : [渠道信息(Channel Info),渠道信息长度(Channel Info Length),标识(Magic)]</pre>
     * <li>Magic为注释的最后6个字节，不为此值的ZIP的注释认为无渠道</li>
     * <li>Channel Info Length 为2个byte描述一个short，标明Channel Info的长度</li>
     * <li>Channel Info 中的信息使用AES加密</li>
     *
     * @param apkFile Zip 文件
     * @return 渠道字符串，解析失败时抛出异常
     */

    public static String readChannelFromZipComment(File apkFile) throws Exception {
        RandomAccessFile rf = null;
        try {
            rf = new RandomAccessFile(apkFile, "r");
            /**
             * 定位到文件尾部的标识
             */
            long magicOffset = rf.length() - 6;
            rf.seek(magicOffset);

            byte[] btMagic = new byte[6];
            rf.readFully(btMagic);
            if (matchesZipMagic(btMagic)) {
                /**
                 * 匹配到标识，即<b>认为</b>此Comment有渠道信息
                 */
                rf.seek(magicOffset - 2); //定位到渠道信息长度的位置

                // The length is read as a signed short, so stored values above 32767 come back
                // negative and are rejected just like zero.
                int channelLength = readLittleEndianShort(rf);//获取渠道信息的长度
                if (channelLength > 0) {
                    rf.seek(magicOffset - 2 - channelLength); //定位到渠道信息的开始位置
                } else {
                    throw new Exception("zip channel info not found");
                }
                /**
                 * 定位当到Channel Info字段的开始位置，读取渠道字符串的bytes
                 */
                byte[] channel = new byte[channelLength];
                rf.readFully(channel);
                // The bytes are decrypted before UTF-8 decoding; a wrong key or damaged data makes
                // decrypt throw.
                return new String(decrypt(channel),"UTF-8");
            } else {
                throw new Exception("zip v1 magic not found");
            }
        }
        finally {
            if (rf != null) {
                rf.close();
            }
        }

    }

    /**
     * 计算去掉ZIP Comment中渠道信息后的文件摘要
     * @param apkPath apk 路径
     * @param algorithm 摘要算法
     * @return 十六进制的摘要，没有渠道信息时返回null
     */
    public static String calculateDigestWithoutChannel(String apkPath, String algorithm) throws IOException, NoSuchAlgorithmException {
        RandomAccessFile rf = new RandomAccessFile(apkPath, "r");
        try {
            long magicOffset = rf.length() - 6;
            byte[] btMagic = new byte[6];
            rf.seek(magicOffset);
            rf.readFully(btMagic);
            // If the magic is missing or the length is not positive, the method returns null
            // instead of a digest.
            if (matchesZipMagic(btMagic)) {
                rf.seek(magicOffset - 2);
                short channelLength = readLittleEndianShort(rf);
                if (channelLength > 0) {
                    long position = 0L;
                    rf.seek(0L);
                    MessageDigest digest = MessageDigest.getInstance(algorithm);
                    byte[] buffer = new byte[8192];
                    // 只读到注释长度字段之前，跳过注释长度、渠道信息、渠道信息长度和标识
                    long end = rf.length() - (channelLength + 6 + 4);
                    while (position < end) {
                        long count = end - position;
                        if (count > 8192L) {
                            count = 8192L;
                        }
                        // Each pass reads at most 8192 bytes, and position moves by however many
                        // bytes were actually read. A return of -1 ends the loop early.
                        int read = rf.read(buffer, 0, (int) count);
                        if (read == -1) {
                            break;
                        }
                        position += read;
                        digest.update(buffer, 0, read);
                    }
                    // 注释长度按0计算
                    digest.update((byte) 0);
                    digest.update((byte) 0);
                    return HexEncoder.encode(digest.digest());
                }
            }
            return null;
        } finally {
            rf.close();
        }
    }

    /**
     * Logs only while V1ReaderConfig.DEBUG is true; logError below follows the same rule.
     */
    public static void logDebug(String msg){
        if(V1ReaderConfig.DEBUG) {
            Log.d("apkChannelPackage", msg);
        }
    }

    public static void logError(String msg){
        if(V1ReaderConfig.DEBUG) {
            Log.e("apkChannelPackage", msg);
        }
    }

    /**
     * readFully needs exactly two bytes and throws EOFException if fewer remain; the low byte
     * comes first, so 0x20 0x00 gives 32.
     */
    private static short readLittleEndianShort(DataInput in) throws IOException {
        byte[] bb = new byte[2];
        in.readFully(bb);
        return ByteBuffer.wrap(bb).order(ByteOrder.LITTLE_ENDIAN).getShort(0);
    }

    /**
     * Only the low 16 bits of v are written, low byte first, so 40 becomes 0x28 0x00.
     */
    private static void writeLittleEndianShort(int v, DataOutput out) throws IOException {
        ByteBuffer bb = ByteBuffer.allocate(2).order(ByteOrder.LITTLE_ENDIAN);
        bb.putShort((short)v);
        out.write(bb.array());
    }



    /**
     * An array of any length other than 6 is rejected before the byte-by-byte comparison with
     * ZipConstants.MAGIC.
     */
    private static boolean matchesZipMagic(byte[] magic){
        if(magic.length!= 6) return false ;
        for(int i = 0 ; i < 6 ; i++){
            if(magic[i]!=ZipConstants.MAGIC[i]) return false;
        }
        return true ;
    }

    // ------------------------------------------------------------------------------------------
    // 写渠道部分

    /**
     * <pre>
     * 将渠道信息加密后写入 ZIP Comment
     * </pre>
     *
     * @param apk 文件
     * @param channelInfo 渠道信息
     */

    public static void writeChannel(File apk, String channelInfo) throws Exception {
        // A missing or non-regular file, or a null or empty channel, is rejected before the file
        // is opened.
        if (apk == null || !apk.exists() || !apk.isFile() || channelInfo == null || channelInfo.isEmpty()) {
            throw new Exception("param error , file : " + apk + " , channel : " + channelInfo);
        }
        // Encryption runs first, so a key problem stops the method before the file is opened for
        // writing.
        byte[] infoData = encrypt(channelInfo);
        EocdRecord eocdRecord = null ;
        if (apk != null && apk.exists() && apk.isFile()) {
            RandomAccessFile f = new RandomAccessFile(apk, "r");
            try {
                eocdRecord = ApkSigningParser.findEndOfCentralDirectory(f);
                long eocdOffsetInFile = (Long) eocdRecord.getSecond();
                if (ZipUtils.isZip64(f, eocdOffsetInFile)) {
                    throw new ChannelException("ZIP64 APK not supported");
                }
            } finally {
                f.close();
            }
        }
        ByteBuffer eocd = (ByteBuffer) eocdRecord.getFirst();

        // A 22-byte EOCD means the archive comment is empty. The comment-length field is then the
        // last two bytes of the file, and the trailer is written right after it.
        if(eocd.remaining() == 22){
            /**
             * v1 comment信息为空的情况
             */
            RandomAccessFile rf = new RandomAccessFile(apk, "rw");
            rf.seek(apk.length() - 2);
            byte[] magic = ZipConstants.MAGIC;
            // The new comment length counts the encrypted data, the 2-byte length and the 6-byte
            // magic; 32 bytes of data gives 40.
            writeLittleEndianShort(infoData.length + 2 + 6, rf);
            rf.write(infoData);
            writeLittleEndianShort(infoData.length, rf);
            rf.write(magic);
            rf.close();
            return;
        }else if(!endsWithZipMagic(apk)){
            /**
             * v1 comment信息不为空 ， 在原注释后追加渠道信息
             */
            int commentSize = ZipUtils.readUnsignedShort(eocd, 20);

            byte[] magic = ZipConstants.MAGIC;

            // Example: a 10-byte existing comment plus 32 bytes of data gives 10 + 32 + 2 + 6 =
            // 50.
            int newCommentSize = commentSize + infoData.length + 2 + 6;


            RandomAccessFile rf = new RandomAccessFile(apk, "rw");


            long eocdOffset = (Long) eocdRecord.getSecond();
            rf.seek (eocdOffset + 22 - 2);  //EOCD偏移+22 说明写在EOCD Zip comment字段，-2 表示写在Zip comment的长度字段
            writeLittleEndianShort(newCommentSize, rf);


            rf.seek (eocdOffset + 22 + commentSize );//偏移到原评论的后面
            rf.write(infoData);
            writeLittleEndianShort(infoData.length, rf);
            // The magic goes last, which gives readChannelFromZipComment the data, then the
            // length, then the magic at the very end of the file.
            rf.write(magic);
            rf.close();
        }else {
            throw new ChannelException("APK : " + apk.getAbsolutePath() + " already has channel info in Zip Comment");
        }
    }

    /**
     * 去掉 Zip Comment 中的渠道信息
     * @param apkFile apk 文件
     * @return 去除成功时返回 true，失败时抛出异常
     */
    public static boolean removeZipCommentChannelChecked(File apkFile) throws  Exception{//先读取zip comment中的渠道，读取失败时抛出异常

        if (apkFile == null || !apkFile.exists() || !apkFile.isFile()) {
            throw new Exception("param error , file : " + apkFile + "");
        }

        // This read works only as a check: it throws when the trailer is missing or cannot be
        // decrypted, so such a file is left untouched.
        readChannelFromZipComment(apkFile);
        removeZipCommentChannel(apkFile);
        return true;
    }


    public static void removeSigningBlockChannel(File apkFile, boolean isV2) throws ApkSigningException, IOException {
        // Removal of the APK_SIG_BLOCK_ID_MESS pair is handed to SigningBlockEditor.removeBlock.
        SigningBlockEditor.removeBlock(apkFile, APK_SIG_BLOCK_ID_MESS, false);
    }


    /**
     * 检查渠道信息 ,可以重复调用
     * @param apk
     * @param channel 为null时返回false
     * @return Signing Block 中的渠道是否与 channel 相同
     */
    public static boolean checkChannel(File apk , String channel){
        // With no signing block the method returns false. A missing or undecryptable channel reads
        // as null, which never equals a non-null channel. The comparison is exact and
        // case-sensitive.
        String channelInfo  = null ;
        try {
            channelInfo = readChannelFromSigningBlock(apk, APK_SIG_BLOCK_ID_MESS);
        } catch (ChannelException e) {
            return false;
        }
        return channel != null && channel.equals(channelInfo) ;
    }


    /**
     * 判断Zip的文件的尾部是否是渠道标识
     * @param apk
     * @return
     * @throws IOException
     */

    private static boolean endsWithZipMagic(File apk) throws IOException {
        // Only the last six bytes are tested; the length field and the decryption are not checked
        // here.
        RandomAccessFile rf = null;
        try {
            rf = new RandomAccessFile(apk, "r");
            /**
             * 读取文件尾部的标识
             */
            rf.seek(rf.length() - 6 );//偏移到ZIP文件的尾部，6为标识的位数
            byte[] btMagic = new byte[6];
            rf.readFully(btMagic);
            return matchesZipMagic(btMagic);
        }finally {
            if (rf != null) {
                rf.close();
            }
        }
    }

    public static boolean removeZipCommentChannel(File apk) throws Exception {
        if (apk == null || !apk.exists() || !apk.isFile() ) {
            throw new Exception("param error , file : " + apk );
        }
        RandomAccessFile rf = null;
        try {
            rf = new RandomAccessFile(apk, "rw");
            /**
             * 定位到文件尾部的标识
             */
            long magicOffset = rf.length() - 6;
            rf.seek(magicOffset);
            byte[] btMagic = new byte[6];
            rf.readFully(btMagic);

            if (matchesZipMagic(btMagic)) {
                /**
                 * 匹配到标识，即<b>认为</b>此Comment有渠道信息
                 */
                rf.seek(magicOffset - 2);
                int channelLength = readLittleEndianShort(rf);
                EocdRecord eocdRecord = ApkSigningParser.findEndOfCentralDirectory(rf);
                // The comment size read here still includes the trailer, so the trailer's 6 + 2 +
                // channelLength bytes are subtracted below.
                int commentSize = ZipUtils.readUnsignedShort((ByteBuffer) eocdRecord.getFirst(), 20);
                if (channelLength > 0) {
                    // The comment-length field is sought again after the EOCD search, so this
                    // write does not depend on where that search left the file pointer.
                    rf.seek((Long) eocdRecord.getSecond() + 22 - 2); //定位到注释的长度字段
                } else {
                    throw new Exception("zip channel info not found");
                }
                /**
                 * 注释长度恢复为原注释的长度
                 */
                writeLittleEndianShort(commentSize - (6 + 2 + channelLength), rf);
                //截掉magic Length，Channel Length, channelLength
                rf.setLength(apk.length() - (6 + 2 + channelLength));
            } else {
                throw new Exception("zip v1 magic not found");
            }
        } finally {
            if (rf != null) {
                rf.close();
            }
        }

        return true ;
    }


    // -------------------------------------------------------------
    // 签名相关，判断V1和V2签名的方法

    public static boolean isV1Signed(File apkFile){
        // The first test passes when the JAR has META-INF/MANIFEST.MF and at least one
        // signature-file entry found by the loop below.
        try (JarFile jarFile = new JarFile(apkFile))
        {
            JarEntry manifestEntry = jarFile.getJarEntry("META-INF/MANIFEST.MF");
            JarEntry rsaEntry = null;
            for(java.util.Enumeration<JarEntry> enumeration = jarFile.entries(); enumeration.hasMoreElements();) {
                JarEntry jarEntry = enumeration.nextElement();
                // The whole name must match, and \w excludes '/' and '-'. So META-INF/CERT.SF
                // matches, while META-INF/MY-CERT.SF and nested paths do not.
                if(jarEntry.getName().matches("META-INF/\\w+\\.SF")) {
                    rsaEntry = jarFile.getJarEntry(jarEntry.getName());
                    break;
                }
            }

            // If either entry is missing, or the JAR cannot be opened, the method falls through to
            // the second test.
            if(manifestEntry != null && rsaEntry != null) {
                return true;
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        // 没有V1签名文件时，再用签名校验的结果判断
        try {
            if (false) {
                throw (e.a.a.p.a_2) null;
            }
            // The second test returns true only when both l() and m() of the result are true; any
            // of the caught exceptions gives false.
            j verifyResult = new e.a.a.c_2(apkFile).a().d();
            return verifyResult.l() && verifyResult.m() ;
        } catch (NoSuchAlgorithmException ex) {
            ex.printStackTrace();
        } catch (IOException ex) {
            ex.printStackTrace();
        } catch (e.a.a.p.a_2 | e.a.a.m.a_2 ex) {
            ex.printStackTrace();
        }
        return false ;
    }


    // -------------------------------------------------------------
    // Signing Block 读 Channel的工具方法

    static public final int APK_SIG_BLOCK_ID_MESS = 1296648281;

    /**
     * 读取V2签名方案块中的所有block
     * @param apkFile apk文件
     * @return block 的 ID 和 Value (ByteBuffer)
     */

    private static Map<Integer, ByteBuffer> readSigningBlockPairs(File apkFile) throws ChannelException{
        // Returns null for a missing or non-regular file or an I/O error. A missing signing block
        // is rethrown as ChannelException with the file path.
        if (apkFile != null && apkFile.exists() && apkFile.isFile()) {
            try {
                ByteBuffer signingBlock = ApkSigningParser.findSigningBlock(apkFile);
                return ApkSigningParser.parseIdValuePairs(signingBlock);
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            } catch (ChannelException e){
                throw new ChannelException("APK : "+apkFile.getAbsolutePath() + " not have apk signature block");
            }
        }
        return null;

    }
    /**
     * 从 APK Signing Block 中读取渠道信息，读取不到时返回null
     * @param apkFile
     * @return
     * @throws ChannelException 没有 APK Signing Block 时抛出
     */
    public static String readChannelFromSigningBlock(File apkFile, int apkSigBlockIdMess) throws ChannelException {
        String theChannel = null ;

        byte[] theChannelData = null ;
        if (apkFile != null && apkFile.exists() && apkFile.isFile()){
            Map<Integer, ByteBuffer> pairs = readSigningBlockPairs(apkFile);
            ByteBuffer theChannelBuf = null ;
            if (pairs != null){
                theChannelBuf = pairs.get(APK_SIG_BLOCK_ID_MESS);
            }


            if(theChannelBuf!=null){
                // Only the bytes between the buffer's position and limit are copied from its
                // backing array, so a view into a larger block yields just this value; array()
                // needs a heap buffer.
                theChannelData = Arrays.copyOfRange(
                        theChannelBuf.array(),
                        theChannelBuf.arrayOffset() + theChannelBuf.position(),
                        theChannelBuf.arrayOffset() + theChannelBuf.limit());
            }else {
                theChannelData = null ;
            }

        }


        try {

            // Decryption and decoding errors are printed and swallowed, so they return null just
            // as an absent or empty value does.
            if (theChannelData != null && theChannelData.length > 0) {
                theChannelData = decrypt(theChannelData);
                theChannel = new String(theChannelData, "UTF-8");
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return theChannel;
    }

    /**
     * The key must decode to exactly 16 bytes. With ECB and PKCS5 padding the output is the UTF-8
     * length rounded up to the next multiple of 16: 5 bytes become 16, and 16 bytes become 32.
     * Every failure, including the key checks, is wrapped in one Exception with the cause kept.
     */
    public static byte[] encrypt(String clearText) throws Exception {
        try {
            byte[] mkeyLocal = hexToBytes("YOUR_AES_KEY_HEX");
            if (mkeyLocal==null)
            {
                System.out.print("Key为空null");
                throw new Exception("Key为空null");
            }
            if (mkeyLocal.length != 16)
            {
                throw new Exception("Key长度不是16位");
            }
            SecretKeySpec key = new SecretKeySpec(mkeyLocal,"AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return cipher.doFinal(clearText.getBytes("UTF-8"));
        }
        catch (Exception ex)
        {
            System.out.println("AES加密失败");
            throw new Exception("AES加密错误",ex);
        }
    }



    /**
     * Same key rules as encrypt. The input must be a multiple of 16 bytes with valid padding,
     * otherwise doFinal throws and the error is wrapped.
     */
    public static byte[] decrypt(byte[] content) throws Exception
    {
        try
        {
            byte[] mkeyLocal = hexToBytes("YOUR_AES_KEY_HEX");
            if (mkeyLocal==null)
            {
                System.out.print("Key为空null");
                throw new Exception("Key为空null");
            }
            if (mkeyLocal.length != 16)
            {
                throw new Exception("Key长度不是16位");
            }
            SecretKeySpec key = new SecretKeySpec(mkeyLocal,"AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, key);
            return cipher.doFinal(content);
        }
        catch (Exception ex)
        {
            System.out.println("AES解密失败");
            throw new Exception("AES加密错误",ex);
        }
    }

    /**
     * Each pair of hex digits becomes one byte, so "0aff" gives {0x0a, -1}. An odd length returns
     * null, and a non-hex pair throws NumberFormatException.
     */
    private static byte[] hexToBytes(String hex)
    {
        int pos = 0;
        int l = hex.length();
        if(l%2 == 1)
            return null;
        byte[] bytes = new byte[l/2];
        int buf;
        while(pos != l)
        {
            buf = Integer.parseInt(hex.substring(pos,pos+2),16);
            bytes[pos/2]=(byte)buf;
            pos=pos+2;
        }
        return bytes;
    }

    public static void stripSigningBlockChannel(File apkFile) throws ChannelException , IOException{
        // The four sections are read into buffers, the block is rebuilt without the channel pair,
        // and the whole file is written again from offset 0.
        ApkSections sections = ApkSigningParser.readSections(apkFile);
        Map pairs = ApkSigningParser.parseIdValuePairs((ByteBuffer)sections.signingBlock.getFirst());
        // Both this ID and the channel ID must be present; if either is missing, the method throws
        // before anything is written.
        if (!pairs.containsKey(1896449818)) {
            throw new ChannelException("No APK V2 Signature Scheme block in APK Signing Block");
        }

        if (!pairs.containsKey(APK_SIG_BLOCK_ID_MESS)) {
            throw new ChannelException("No Block Id 1296648281 in APK Signing Block");
        }
        pairs.remove(APK_SIG_BLOCK_ID_MESS);
        ByteBuffer signingBlockBuf = ApkSigningParser.buildSigningBlock(pairs);
        ByteBuffer zipEntriesBuf = (ByteBuffer)sections.zipEntries.getFirst();
        ByteBuffer centralDirectoryBuf = (ByteBuffer)sections.centralDirectory.getFirst();
        ByteBuffer eocdBuf = (ByteBuffer)sections.eocd.getFirst();
        // The central directory moves back by as many bytes as the block lost. A block that
        // shrinks from 4096 to 4000 bytes moves a directory at offset 100000 to 99904.
        ZipUtils.setCentralDirectoryOffset(eocdBuf, ((Long)sections.centralDirectory.getSecond()).longValue() - (((ByteBuffer)sections.signingBlock.getFirst()).remaining() - signingBlockBuf.remaining()));

        RandomAccessFile apk = new RandomAccessFile(apkFile,"rw");
        // The new length is the sum of the four sections. setLength after the writes cuts off the
        // old tail, which is longer by the shrinkage.
        long fileSize = (zipEntriesBuf.remaining() + signingBlockBuf.remaining() + centralDirectoryBuf.remaining() + eocdBuf.remaining());

        apk.seek(0L);
        // The sections are written in ZIP order (entries, block, central directory, EOCD), which
        // the adjusted offset above depends on.
        apk.write(zipEntriesBuf.array(),zipEntriesBuf.arrayOffset() + zipEntriesBuf.position(),zipEntriesBuf.remaining());
        apk.write(signingBlockBuf.array(),signingBlockBuf.arrayOffset() + signingBlockBuf.position(),signingBlockBuf.remaining());
        apk.write(centralDirectoryBuf.array(),centralDirectoryBuf.arrayOffset() + centralDirectoryBuf.position(),centralDirectoryBuf.remaining());
        apk.write(eocdBuf.array(),eocdBuf.arrayOffset()+eocdBuf.position(),eocdBuf.remaining());

        apk.setLength(fileSize);
        apk.close();
    }

}
