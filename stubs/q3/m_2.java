// Stand-in for the ads SDK's media content.
package q3;

public class m_2 {
}
