/*
 * Mutable holder for one message: an opcode, a sequence number, an error code and a raw byte
 * payload that can be read as bytes or as text. The native getMessageData call returns instances
 * of it.
 */
package com.zalreria.message;

public class MessageData {

    private int opcode;
    private int sequence;
    private int errcode;
    private byte[] data;

    public MessageData(int opcode, int sequence, byte[] data, int errcode) {
        this.opcode = opcode;
        this.sequence = sequence;
        // The array is stored by reference, and getBinaryData returns that same array.
        this.data = data;
        this.errcode = errcode;
    }

    public byte[] getBinaryData() {
        return data;
    }

    public String getData() {
        String out  = "";
        try {
            // Decodes with the platform default charset, which is UTF-8 on Android. If decoding
            // throws, for example on null data, the method returns "".
            out = new String(data);
        } catch (Exception e) {

        }
        return out;
    }

    public int getErrcode() {
        return errcode;
    }

    public int getOpcode() {
        return opcode;
    }

    public int getSequence() {
        return sequence;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public void setOpcode(int opcode) {
        this.opcode = opcode;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

}
