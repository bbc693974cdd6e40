/*
 * A message made of an integer id and an untyped payload, both mutable. toString prints both,
 * calling the payload's own toString, or printing null when there is no payload.
 */
package bean;

public class EventMessage {

    private  int msgId ;

    private Object object ;


    public EventMessage (int msgId, Object object) {
        this.msgId = msgId ;
        this.object = object ;
    }


    public int getMsgId(){
        return msgId ;
    }


    public Object getObject() {
        return object ;
    }

    public void setMsgId(int msgId) {
        this.msgId = msgId;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    @Override
    public String toString() {
        return "EventMessage{" +
                "msgId=" + msgId +
                ", object=" + object +
                '}';
    }

    /**
     * The no-argument constructor leaves msgId at 0 and the payload null until the setters run.
     */
    public EventMessage() {}
}
