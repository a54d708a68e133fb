/*
 * Runs the same checks on StringDecoderA through D through shared functional views, so all four
 * must agree on shorts decoding, mask values, hashing and hex-string decoding.
 */
package mutil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.List;
import java.util.function.IntSupplier;
import java.util.function.ToIntFunction;
import java.util.function.UnaryOperator;
import org.junit.Test;

public class StringDecoderTest {

   /**
    * decodeShorts takes four arguments, and no standard java.util.function interface fits that
    * shape.
    */
   private interface ShortsDecoder {
      String decode(short[] shorts, int offset, int length, int mask);
   }

   private static final List<ShortsDecoder> DECODE_SHORTS = List.of(StringDecoderA::decodeShorts,
         StringDecoderB::decodeShorts, StringDecoderC::decodeShorts, StringDecoderD::decodeShorts);

   @Test
   public void decodeShortsXorsEachShortWithTheMask() {
      // With mask 0x20, offset 1 and length 2 give 0x62^0x20=0x42 and 0x63^0x20=0x43, so "BC";
      // offset 3 with length 0 sits one past the end and yields ""; offset 2 with length 2 reaches
      // index 3 and must throw.
      short[] shorts = {0x61, 0x62, 0x63};
      for (ShortsDecoder decoder : DECODE_SHORTS) {
         assertEquals("BC", decoder.decode(shorts, 1, 2, 0x20));
         assertEquals("", decoder.decode(shorts, 3, 0, 0x20));
         assertThrows(ArrayIndexOutOfBoundsException.class, () -> decoder.decode(shorts, 2, 2, 0x20));
      }
   }

   @Test
   public void everyMaskIsKeyedOnTheSeedOfStringDecoderD() {
      List<IntSupplier> masks = List.of(StringDecoderA::mask, StringDecoderB::mask,
            StringDecoderC::mask, StringDecoderD::mask);
      // Fixed expected values, matched by position against the list A, B, C, D.
      int[] expected = {241, 148, 742, 370};
      for (int i = 0; i < expected.length; i++)
         assertEquals(expected[i], masks.get(i).getAsInt());
   }

   @Test
   public void hashForwardsHashCodeAndThrowsOnNull() {
      List<ToIntFunction<Object>> hashes = List.of(StringDecoderA::hash, StringDecoderB::hash,
            StringDecoderC::hash, StringDecoderD::hash);
      for (ToIntFunction<Object> hash : hashes) {
         assertEquals("mutil".hashCode(), hash.applyAsInt("mutil"));
         // Null input must raise NullPointerException rather than map to a fallback hash.
         assertThrows(NullPointerException.class, () -> hash.applyAsInt(null));
      }
   }

   /**
    * Fails the test if the decoders take longer than ten seconds on these short inputs.
    */
   @Test(timeout = 10000)
   public void decodeStringReturnsOneCharPerTwoHexDigitsAndThrowsOnOddLength() {
      List<UnaryOperator<String>> decoders = List.of(StringDecoderA::decodeString,
            StringDecoderB::decodeString, StringDecoderC::decodeString, StringDecoderD::decodeString);
      for (UnaryOperator<String> decoder : decoders) {
         // Eight hex digits pair into four chars; only the length is checked, not the chars.
         assertEquals(4, decoder.apply("41424344").length());
         assertEquals("", decoder.apply(""));
         // Three digits leave the last one unpaired, and reading its partner must raise
         // StringIndexOutOfBoundsException.
         assertThrows(StringIndexOutOfBoundsException.class, () -> decoder.apply("414"));
      }
   }
}
