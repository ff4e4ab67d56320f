// Stand-in for Media3's controller binder (shortened name m_2): keeps the connection it was told of, or that it failed.
package m5;

import android.os.Bundle;
import android.os.RemoteException;

public class m_2 {
    public int sequence = -1;
    public Bundle state;
    public boolean disconnected;

    public void Q(int sequence, Bundle state) throws RemoteException {
        this.sequence = sequence;
        this.state = state;
    }

    public void h() throws RemoteException {
        disconnected = true;
    }
}
