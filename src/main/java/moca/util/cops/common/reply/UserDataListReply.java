package moca.util.cops.common.reply;

import java.io.Serializable;
import java.util.List;

public class UserDataListReply extends Reply implements Serializable {

    private static final long serialVersionUID = 5858195734560002334L;

    private List dataList;
    
    
    private int listType;
    
    
    /**
     * Constructor of the class.
     * 
     * @param dataList List of users or just usernames.
     */
    public UserDataListReply(List dataList) {
        super();
        this.dataList = dataList;
    }

    
    /**
     * Returns a list of users or a list of usernames.
     * 
     * @return
     */
    public List getDataList() {
        return this.dataList;
    }

    
    /**
     * Sets a list of users or a list of usernames.
     * 
     * @param dataList
     */
    public void setDataList(List dataList) {
        this.dataList = dataList;
    }


    /**
     * Returns the type of list of users returned.
     * 
     * @return
     */
    public int getListType() {
        return this.listType;
    }

    
    /**
     * Sets the type of list of users returned.
     * 
     * @param listType
     */
    public void setListType(int listType) {
        this.listType = listType;
    }


    /** 
     * {@inheritDoc}
     * 
     */
    public String toString() {
        return new StringBuffer(super.toString()).append("|").append(this.listType).append("|").append(this.dataList).toString();
    }
    
    
}
