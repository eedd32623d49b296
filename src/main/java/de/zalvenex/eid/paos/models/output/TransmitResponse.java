/*
 * Turns a transmit reply into output values: the result goes to the parent class, and each
 * response APDU becomes one hex string stored under "outputAPDUs" in the inherited valueMap, in
 * input order. Only the static factory calls the private constructor, and the generated builder
 * calls that factory.
 */
package de.zalvenex.eid.paos.models.output;

import de.zalvenex.eid.card.api.ResponseAPDU;
import de.zalvenex.eid.paos.models.Result;
import de.zalvenex.org.bouncycastle.util.encoders.Hex;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.immutables.builder.Builder;
import org.immutables.value.Value;

@Value.Style(strictBuilder = true, depluralize = true)
public final class TransmitResponse extends ResultResponse {

    @Builder.Factory
    public static TransmitResponse transmitResponse(final Result result, final List<ResponseAPDU> outputAPDUs) {
        return new TransmitResponse(result, outputAPDUs);
    }

    private static final int SHORT_MASK = 0x0000FFFF;
    private TransmitResponse(final Result result, final Collection<ResponseAPDU> outputAPDUs) {
        super(result);
        final ArrayList<String> outputAPDUStrings = new ArrayList<String>(outputAPDUs.size());
        for (ResponseAPDU responseAPDU : outputAPDUs) {
            outputAPDUStrings.add(toString(responseAPDU));
        }
        valueMap.put("outputAPDUs", outputAPDUStrings);
    }

    // Hex-encoded response data followed by the status word
    private String toString(final ResponseAPDU responseAPDU){
        final StringBuilder result = new StringBuilder();
        // The mask keeps only the low 16 bits, so a status word of 0x9000 becomes "9000" even if
        // the int arrives sign-extended as 0xFFFF9000.
        result.append(Integer.toHexString(responseAPDU.getSW() & SHORT_MASK));
        if (responseAPDU.getData().isPresent()) {
            // Inserting at 0 puts the data hex ahead of the status-word hex.
            result.insert(0, Hex.toHexString(responseAPDU.getData().get()));
        }
        return result.toString();
    }
}
